/*
 * Base type that keeps a MagicIndicator, a title TextView and a ViewPager2 as public final fields
 * for callers. A subclass fills them from its mapped views.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStoryBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;
    public FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, ConstraintLayout contentLayout, MagicIndicator indicator,
        ImageView ivAvatar, ShapeableImageView ivCover, TextView titleText, ViewPager2 pager) {
        // Seven views are received, but only indicator, titleText and pager are stored.
        // backButton, contentLayout, ivAvatar and ivCover reach no field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleText = titleText;
        this.pager = pager;
    }
}

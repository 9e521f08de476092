/*
 * Base type that keeps a photo ImageView, a RecyclerView list and a title TextView as public final
 * fields for callers and subclasses.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAllPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TextView photoTitle;
    public FragmentAllPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerImage, FrameLayout backButton, ImageView photoImage,
        RecyclerView photoList, TextView photoTitle, TextView titleText) {
        // Six views are received but only photoImage, photoList and photoTitle are stored.
        // headerImage, backButton and titleText reach no field of this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.photoList = photoList;
        this.photoTitle = photoTitle;
    }
}

/*
 * Abstract binding base for an item that keeps its root ConstraintLayout, one ImageFilterView and
 * two ImageViews as final fields. The constructor also accepts a second ImageFilterView, forwards
 * the component, root and field count to ViewDataBinding, and stores the other four views.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutAllPhotoItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView photoImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView badgeImage;

    // overlayImage is passed in but not kept as a field
    public LayoutAllPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView photoImage
        , android.widget.ImageView iconImage
        , android.widget.ImageView badgeImage
        , androidx.constraintlayout.utils.widget.ImageFilterView overlayImage
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Here the root is a superclass field, so the implementation declares no rootLayout of its
        // own.
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }
}

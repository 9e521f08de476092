/*
 * Abstract binding base that holds one ImageView and one TextView as final fields, set by the
 * constructor after it forwards the component, root and field count to ViewDataBinding.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutHomeActVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;

    public LayoutHomeActVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}

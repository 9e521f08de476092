/*
 * Abstract binding base that keeps two ImageViews and a title TextView as final fields. The
 * constructor also takes a fourth TextView, forwards the component, root and field count to
 * ViewDataBinding, and stores only the first three views.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutActHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.TextView titleText;

    // detailText is passed in but not kept as a field
    public LayoutActHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.TextView titleText
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        // detailText is not stored, so that view can be reached only through the view tree.
        this.titleText = titleText;
    }
}

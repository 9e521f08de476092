/*
 * Abstract binding base that holds two ImageViews and two TextViews as final fields. The
 * constructor forwards the binding component, root and field count to ViewDataBinding, then stores
 * each view in the order given.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutActGoodBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Arguments must arrive in field order; the implementation takes them from array slots 3, 4, 1
     * and 2.
     */
    public LayoutActGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.TextView nameText
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}

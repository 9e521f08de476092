package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for a tab item with a text view and a line view.
 */
abstract public class ItemTabView2Binding extends ViewDataBinding {

    // the views are passed in but not kept as fields
    public ItemTabView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , View lineView
        ) {
        // The subclass passes both views in this order, so the signature must keep them.
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}

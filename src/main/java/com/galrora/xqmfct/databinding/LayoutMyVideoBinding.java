/*
 * Abstract binding base that keeps two TextViews as final fields, assigned in parameter order
 * after the constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutMyVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;

    public LayoutMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.nameText = nameText;
        this.timeText = timeText;
    }
}

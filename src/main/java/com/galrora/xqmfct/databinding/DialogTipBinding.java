/*
 * Base type that holds four TextViews of a tip dialog as public final fields so callers reach them
 * without lookups. DialogTipBindingImpl supplies the views from its mapped array and passes its
 * local field count to ViewDataBinding.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView titleText;
    public static final  int DEFAULT_INDEX = 0;

    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, TextView contentText, TextView extraText, TextView titleText
    ) {
        // The super call must come first, and each final field is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.extraText = extraText;
        this.titleText = titleText;
    }
}

/*
 * Abstract holder of the dialog's five text views, with static entry points for
 * R.layout.dialog_float. inflate builds the tree with the default binding component and returns
 * its binding, and bind wraps a view already inflated from that layout. The constructor hands root
 * and local field count to ViewDataBinding and then sets each final field once, so callers reach
 * the texts and both buttons through those fields.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;

/**
 * Binding for the overlay permission dialog: what is asked and why, cancel and go on.
 */
public abstract class DialogFloatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSure;

  public DialogFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tvCancel, TextView tvDes, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return (DialogFloatBinding) ViewDataBinding.<DialogFloatBinding>inflateInternal(inflater, R.layout.dialog_float, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the view has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogFloatBinding bind(@NonNull View view) {
    return (DialogFloatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_float);
  }
}

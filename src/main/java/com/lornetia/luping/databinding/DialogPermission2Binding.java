/*
 * Gives typed access to the four views of the dialog_permission2 layout: an image view, a
 * status-bar view and two text views. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component argument fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads, which do the work through ViewDataBinding. The concrete subclass passes
 * the found views into the constructor.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;

public abstract class DialogPermission2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final AppCompatTextView tvDes2;

  /**
   * Stores each view reference once; the fields are final, so a binding keeps pointing at the
   * views of the one tree it was built from.
   */
  public DialogPermission2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPer, View statusBar, AppCompatTextView tvDes1,
      AppCompatTextView tvDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPer = imgPer;
    this.statusBar = statusBar;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  public static DialogPermission2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermission2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_permission2; the layout id tells
    // ViewDataBinding which binding to build for it.
    return (DialogPermission2Binding)bind(component, view, R.layout.dialog_permission2);
  }

  @Deprecated
  @NonNull
  public static DialogPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermission2Binding)ViewDataBinding.<DialogPermission2Binding>inflateInternal(inflater, R.layout.dialog_permission2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing and gets no
    // layout params from a parent.
    return (DialogPermission2Binding)ViewDataBinding.<DialogPermission2Binding>inflateInternal(inflater, R.layout.dialog_permission2, null, false, component);
  }
}

/*
 * Gives typed access to the dialog_setting_select layout's close image, RecyclerView and title
 * text view. Instances come either from an inflate overload, which builds the tree, or from bind,
 * which wraps a tree inflated earlier from this layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding. The concrete subclass supplies the found views through the constructor.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetia.luping.R;

public abstract class DialogSettingSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once here, so the binding always refers to the views it was
   * created with.
   */
  public DialogSettingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  public static DialogSettingSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_setting_select; the layout id lets
    // ViewDataBinding pick the matching binding.
    return (DialogSettingSelectBinding)bind(component, view, R.layout.dialog_setting_select);
  }

  @Deprecated
  @NonNull
  public static DialogSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only lends its
    // layout params to the top view.
    return (DialogSettingSelectBinding)ViewDataBinding.<DialogSettingSelectBinding>inflateInternal(inflater, R.layout.dialog_setting_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached, without layout params from a parent.
    return (DialogSettingSelectBinding)ViewDataBinding.<DialogSettingSelectBinding>inflateInternal(inflater, R.layout.dialog_setting_select, null, false, component);
  }
}

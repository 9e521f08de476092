/*
 * Holds the views of one permission row that callers fill in, and the ways to obtain the row. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with the listitem_permission layout
 * and the default component. bind wraps a view that was already inflated from that layout. A
 * concrete subclass supplies the three views through the constructor.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;

/**
 * Binding for one row of a permission list: icon, name and what it is for.
 */
public abstract class ListitemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ListitemPermissionBindingImpl passes 0.
   */
  public ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPermission, TextView tvPermissionDes, TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermission = ivPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionName = tvPermissionName;
  }

  @NonNull
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ListitemPermissionBinding) ViewDataBinding.<ListitemPermissionBinding>inflateInternal(inflater, R.layout.listitem_permission, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from.
    // Inside a RecyclerView, use the three-argument form with the parent and false.
    return inflate(inflater, null, false);
  }

  public static ListitemPermissionBinding bind(@NonNull View view) {
    // The view must come from listitem_permission, because the result is cast to this binding
    // type.
    return (ListitemPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_permission);
  }
}

/*
 * Keeps a permission row's icon, description and name views as final fields. The constructor takes
 * them in field-name order, description before name, and stores them once ViewDataBinding has
 * recorded the root and component.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  public ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPermission, TextView tvPermissionDes, TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermission = ivPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionName = tvPermissionName;
  }
}

/*
 * Keeps one chooser row's views as final fields. The constructor takes them in field-name order
 * (check, icon, name) and stores them after ViewDataBinding takes the root and component.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one folder of the folder chooser: icon, check mark and name.
 */
public abstract class LayoutSelectFoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foldCheck;

  @NonNull
  public final ImageView foldIcon;

  @NonNull
  public final TextView foldName;

  public LayoutSelectFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foldCheck, ImageView foldIcon, TextView foldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldCheck = foldCheck;
    this.foldIcon = foldIcon;
    this.foldName = foldName;
  }
}

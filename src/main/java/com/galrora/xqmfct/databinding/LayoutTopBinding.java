/*
 * Keeps a top-list row's divider, extra text, icon and name as final fields. The constructor takes
 * them in that field-name order and stores them after ViewDataBinding records the root. The
 * divider is a plain View, so any view type may fill it.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the top-three lists on the Play tab.
 */
public abstract class LayoutTopBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  public LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView extraText, ImageView iconView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.extraText = extraText;
    this.iconView = iconView;
    this.nameText = nameText;
  }
}

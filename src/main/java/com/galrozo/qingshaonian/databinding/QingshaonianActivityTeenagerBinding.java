/*
 * Abstract holder of the teen mode screen's views: back and the four rule icons as ImageView, and
 * the open and change-password controls as TextView. The constructor sets up ViewDataBinding with
 * root and local field count and then stores the views once; as final fields they never change.
 * QingshaonianActivityTeenagerBindingImpl locates the views and passes them in.
 */
package com.galrozo.qingshaonian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the teen mode screen: back, the four rules with their icons, open and
 * change password.
 */
public abstract class QingshaonianActivityTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final ImageView useIcon1;

  @NonNull
  public final ImageView useIcon2;

  @NonNull
  public final ImageView useIcon3;

  @NonNull
  public final ImageView useIcon4;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout.
   */
  public QingshaonianActivityTeenagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView btnOpen, TextView tvChangePassword,
      ImageView useIcon1, ImageView useIcon2, ImageView useIcon3, ImageView useIcon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnOpen = btnOpen;
    this.tvChangePassword = tvChangePassword;
    this.useIcon1 = useIcon1;
    this.useIcon2 = useIcon2;
    this.useIcon3 = useIcon3;
    this.useIcon4 = useIcon4;
  }
}

/*
 * Holds the settings screen's back button and its log-out and delete-account text views as final
 * fields. The subclass finds the views and passes them in through the constructor. This class
 * attaches no listeners to them.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen: back, log out and delete account.
 */
public abstract class ActivitySettingSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  public ActivitySettingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvDeleteAccount, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
  }
}

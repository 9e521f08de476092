/*
 * Holds final references to the login screen's views: the account and password inputs, agreement
 * toggle and text, back button, and the two login actions. The concrete subclass supplies the
 * views through the constructor.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the account and password login screen.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * The parameter order matches the field order. A subclass must pass the views in exactly this
   * order.
   */
  public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, ImageView ivAgree, ImageView ivBack,
      TextView tvAgreement, TextView tvLogin, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvWxLogin = tvWxLogin;
  }
}

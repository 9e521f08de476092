/*
 * Exposes the phone login layout's inputs and buttons as final fields, filled once by the subclass
 * constructor. Static inflate and bind methods go through the data binding library with its
 * default component. inflate builds the view tree from R.layout.activity_login_phone and returns
 * the subclass that fills these fields. bind wraps a view tree that already exists.
 */
package com.galrora.xqmfct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrora.xqmfct.R;

/**
 * Binding for the phone number login screen.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final EditText verifyValue;

  @NonNull
  public final TextView wxLogin;

  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogin, ImageView agreeCheck, EditText phoneValue, TextView privacyPolicy,
      TextView sendCode, TextView submitButton, TextView userAgreement, EditText verifyValue,
      TextView wxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.agreeCheck = agreeCheck;
    this.phoneValue = phoneValue;
    this.privacyPolicy = privacyPolicy;
    this.sendCode = sendCode;
    this.submitButton = submitButton;
    this.userAgreement = userAgreement;
    this.verifyValue = verifyValue;
    this.wxLogin = wxLogin;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityLoginPhoneBinding) ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller decides where the returned root view goes,
   * for example via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_login_phone layout; the result is cast to
   * this type.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return (ActivityLoginPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_phone);
  }
}

/*
 * Abstract holder of a setting choice row's views, the root ConstraintLayout, the check image and
 * the name text, with static ways to get one. inflate builds R.layout.adapter_setting with the
 * default binding component, and bind wraps a view already inflated from that layout. The
 * constructor hands root and local field count to ViewDataBinding and then sets the three final
 * fields once.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;

/**
 * Binding for one choice of the setting dialog: its name and check mark.
 */
public abstract class AdapterSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consOut;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvName;

  public AdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consOut, AppCompatImageView imgSelect, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consOut = consOut;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row joins root at once; with false, root only lends its layout
    // params and the caller adds the row later.
    return (AdapterSettingBinding) ViewDataBinding.<AdapterSettingBinding>inflateInternal(inflater, R.layout.adapter_setting, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static AdapterSettingBinding bind(@NonNull View view) {
    return (AdapterSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_setting);
  }
}

/*
 * Holds the contact layout's back button and contact text, plus mViewModel, the one variable this
 * layout binds and reads when it rebinds.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView contactText;

  /**
   * Written by the subclass's setVariable for variable id 4 and read by executeBindings; null
   * until a view model is set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contactText = contactText;
  }
}

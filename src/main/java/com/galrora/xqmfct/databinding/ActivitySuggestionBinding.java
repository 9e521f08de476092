/*
 * Exposes the feedback screen's three type choices, content and contact inputs, back button and
 * submit button as final fields. They are set once through the constructor by the subclass that
 * looks the views up. The binding itself reads no input and marks no type as chosen.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the feedback screen: the kinds of feedback, content, contact and submit.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Parameters follow alphabetical field order, which the subclass's argument list must match.
   */
  public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, ImageView ivBack, TextView tvSubmit, TextView tvType1,
      TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }
}

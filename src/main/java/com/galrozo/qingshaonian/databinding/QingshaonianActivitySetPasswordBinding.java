/*
 * Abstract holder of the password screen's views, typed as the layout gives them: the four digit
 * boxes are EditText, and the title and keypad button are TextView. Its constructor hands root and
 * local field count to ViewDataBinding and then only stores the views.
 * QingshaonianActivitySetPasswordBindingImpl finds the views and passes them in.
 */
package com.galrozo.qingshaonian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the teen mode password screen: title, four digit boxes and the
 * button that brings up the keyboard.
 */
public abstract class QingshaonianActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeypad;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPassword3;

  @NonNull
  public final EditText etPassword4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, not layout order, so callers must pass the views
   * in that order.
   */
  public QingshaonianActivitySetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnKeypad, EditText etPassword1, EditText etPassword2,
      EditText etPassword3, EditText etPassword4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeypad = btnKeypad;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPassword3 = etPassword3;
    this.etPassword4 = etPassword4;
    this.tvTitle = tvTitle;
  }
}

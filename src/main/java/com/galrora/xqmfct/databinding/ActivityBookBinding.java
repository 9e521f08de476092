/*
 * Exposes the book layout's back button, checkbox, bottom bar, RecyclerView and three text views
 * as final fields for screen code. The constructor hands the binding component, root view and
 * observable-field count to ViewDataBinding before storing the views, as Java requires the super
 * call to come first; the subclass decides which mapped view fills each parameter.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBookBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView bookRecycler;

  @NonNull
  public final TextView actionOneText;

  @NonNull
  public final TextView actionTwoText;

  @NonNull
  public final TextView actionThreeText;

  public ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CheckBox selectCheckBox, ConstraintLayout bottomBar,
      RecyclerView bookRecycler, TextView actionOneText, TextView actionTwoText,
      TextView actionThreeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.selectCheckBox = selectCheckBox;
    this.bottomBar = bottomBar;
    this.bookRecycler = bookRecycler;
    this.actionOneText = actionOneText;
    this.actionTwoText = actionTwoText;
    this.actionThreeText = actionThreeText;
  }
}

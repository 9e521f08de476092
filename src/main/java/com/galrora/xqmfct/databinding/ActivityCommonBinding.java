/*
 * Keeps the shared layout's back button and title text as final fields for screen code, with the
 * header layout and fragment container passed to the constructor alongside them; ViewDataBinding
 * receives the binding component, root and observable-field count first.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCommonBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  public ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, FragmentContainerView fragmentContainer, ImageView backButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }
}

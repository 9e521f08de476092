/*
 * Holds the about-us layout's back button, version text and three row layouts as final fields that
 * screen code reads directly. The constructor passes the binding component, root view and
 * observable-field count to ViewDataBinding first, then stores the views; the subclass below
 * decides which mapped view fills each parameter.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  /**
   * A blank final, so the static block below must assign it exactly once; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout aboutRowOne;

  @NonNull
  public final RelativeLayout aboutRowTwo;

  @NonNull
  public final RelativeLayout aboutRowThree;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView logoImage, TextView appNameText, TextView versionText,
      RelativeLayout aboutRowOne, RelativeLayout aboutRowTwo, RelativeLayout aboutRowThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.versionText = versionText;
    this.aboutRowOne = aboutRowOne;
    this.aboutRowTwo = aboutRowTwo;
    this.aboutRowThree = aboutRowThree;
  }
}

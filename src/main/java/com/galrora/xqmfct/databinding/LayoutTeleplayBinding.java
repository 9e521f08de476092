/*
 * Keeps the five TextViews of a series row as final fields: heat, name, platform, release-info and
 * top texts. The constructor takes them in that field-name order and stores them unchanged once
 * ViewDataBinding has the root. A subclass must pass views by name, since this order differs from
 * the slot order in LayoutTeleplayBindingImpl.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the TV series ranking.
 */
public abstract class LayoutTeleplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final TextView releaseInfoText;

  @NonNull
  public final TextView topText;

  public LayoutTeleplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heatText, TextView nameText, TextView platformText, TextView releaseInfoText,
      TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heatText = heatText;
    this.nameText = nameText;
    this.platformText = platformText;
    this.releaseInfoText = releaseInfoText;
    this.topText = topText;
  }
}

/*
 * Gives the history layout's back button, RecyclerView and empty-state text as final fields, each
 * stored once after the ViewDataBinding constructor has taken the binding component, root and
 * observable-field count; the subclass picks the mapped view for each parameter.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityActHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView emptyText;

  public ActivityActHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView backButton,
      RecyclerView rvList, TextView emptyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rvList = rvList;
    this.emptyText = emptyText;
  }
}

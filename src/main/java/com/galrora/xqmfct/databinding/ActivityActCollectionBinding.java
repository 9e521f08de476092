/*
 * Keeps the collection layout's back button, RecyclerView and empty-state text as final fields for
 * screen code to use. ViewDataBinding receives the binding component, root view and
 * observable-field count before the fields are set, and the subclass chooses which mapped view
 * goes to each parameter.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityActCollectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView emptyText;

  public ActivityActCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView backButton,
      RecyclerView rvList, TextView emptyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rvList = rvList;
    this.emptyText = emptyText;
  }
}

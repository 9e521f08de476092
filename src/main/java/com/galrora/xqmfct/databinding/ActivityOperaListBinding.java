/*
 * Gives callers the opera list screen's back button and RecyclerView as final fields, set once by
 * the subclass constructor. The binding sets neither an adapter nor a layout manager on the list.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the opera list screen: back button and the video grid.
 */
public abstract class ActivityOperaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvListActVideo;

  public ActivityOperaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView rvListActVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rvListActVideo = rvListActVideo;
  }
}

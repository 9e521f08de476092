/*
 * Keeps a video row's cover image, AVLoadingIndicatorView, root ConstraintLayout and title as
 * final fields. Because the root ConstraintLayout is itself a field, code can reach the row's
 * container by name. The constructor stores the views in field-name order after ViewDataBinding
 * records the root.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for one row of the video list: cover, title and the playing indicator.
 */
public abstract class LayoutVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public LayoutVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, AVLoadingIndicatorView loadingView, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}

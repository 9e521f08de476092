/*
 * Holds the video player screen's back button, title text and ExoPlayer PlayerView as final fields
 * assigned in the constructor. The binding attaches no player and sets no title.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the video player screen: back button, title and the player view.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView titleText;

  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, PlayerView playerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playerView = playerView;
    this.titleText = titleText;
  }
}

/*
 * Holds typed references to the aspect-ratio screen's views and the VideoRateViewModel whose
 * commands ActivityVideoRateBindingImpl passes out on each rebind. The subclass fills every field
 * from slots 9 to 32 of its bindings array, in constructor-parameter order. After that only
 * mViewModel changes. The ivRate and tvRate fields get no commands here. The commands for back,
 * export and each ratio go to unnamed views that the subclass keeps privately.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoRateViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the aspect-ratio screen: the preview in its frame and the six ratio options.
 */
public abstract class ActivityVideoRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clearResultLayout;

  /**
   * Each ratio has an image field paired with a text field, for example ivRate11 with tvRate11.
   * Nothing in this binding writes to either field of a pair.
   */
  @NonNull
  public final ImageView ivRate11;

  @NonNull
  public final ImageView ivRate169;

  @NonNull
  public final ImageView ivRate34;

  @NonNull
  public final ImageView ivRate43;

  @NonNull
  public final ImageView ivRate916;

  @NonNull
  public final ImageView ivRateOriginal;

  @NonNull
  public final View loadingView;

  /**
   * Given the model's play command on each rebind.
   */
  @NonNull
  public final View playIcon;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Given the model's pause command, which keeps it separate from playIcon's play command.
   */
  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvRate11;

  @NonNull
  public final TextView tvRate169;

  @NonNull
  public final TextView tvRate34;

  @NonNull
  public final TextView tvRate43;

  @NonNull
  public final TextView tvRate916;

  @NonNull
  public final TextView tvRateOriginal;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Set only through setVariable with id 27. Until then it is null, and all ten commands passed
   * out are null.
   */
  @Bindable
  protected VideoRateViewModel mViewModel;

  /**
   * The parameters follow the same order as the slots 9 to 32 that the subclass casts. Inserting a
   * view means renumbering both lists together.
   */
  protected ActivityVideoRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clearResultLayout,
      ImageView ivRate11,
      ImageView ivRate169,
      ImageView ivRate34,
      ImageView ivRate43,
      ImageView ivRate916,
      ImageView ivRateOriginal,
      View loadingView,
      View playIcon,
      FrameLayout playerContainer,
      FrameLayout playerFrame,
      FrameLayout previewContainer,
      FrameLayout previewLayout,
      FrameLayout resultLayout,
      PlayerView rxPlayer,
      ConstraintLayout titleBar,
      TextView tvRate11,
      TextView tvRate169,
      TextView tvRate34,
      TextView tvRate43,
      TextView tvRate916,
      TextView tvRateOriginal,
      FrameLayout videoContainer,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearResultLayout = clearResultLayout;
    this.ivRate11 = ivRate11;
    this.ivRate169 = ivRate169;
    this.ivRate34 = ivRate34;
    this.ivRate43 = ivRate43;
    this.ivRate916 = ivRate916;
    this.ivRateOriginal = ivRateOriginal;
    this.loadingView = loadingView;
    this.playIcon = playIcon;
    this.playerContainer = playerContainer;
    this.playerFrame = playerFrame;
    this.previewContainer = previewContainer;
    this.previewLayout = previewLayout;
    this.resultLayout = resultLayout;
    this.rxPlayer = rxPlayer;
    this.titleBar = titleBar;
    this.tvRate11 = tvRate11;
    this.tvRate169 = tvRate169;
    this.tvRate34 = tvRate34;
    this.tvRate43 = tvRate43;
    this.tvRate916 = tvRate916;
    this.tvRateOriginal = tvRateOriginal;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
  }
}

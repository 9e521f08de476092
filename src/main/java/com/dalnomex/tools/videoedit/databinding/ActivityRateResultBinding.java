/*
 * Holds the rate result screen's views for callers by name, including two seek bars, a
 * ContentLoadingProgressBar, the player view and the save text, plus the bound view model. Eleven
 * final fields are assigned once, in constructor order. The subclass casts each slot to its
 * parameter type before the call, so a layout whose view type differs fails with a
 * ClassCastException at construction.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.RateResultViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the resolution and frame-rate screen: the preview, both seek bars with their labels, and the loading mask.
 */
public abstract class ActivityRateResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView c;

  @NonNull
  public final View coverView;

  @NonNull
  public final View e;

  @NonNull
  public final SeekBar frameRateSeekBar;

  @NonNull
  public final ContentLoadingProgressBar g;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final SeekBar resolutionSeekBar;

  @NonNull
  public final PlayerView rxPlayer;

  /**
   * The subclass attaches the view model's save command to this text, so it acts as the save
   * button.
   */
  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvQuality;

  /**
   * Read on each binding pass for the back and save commands; a null value leaves both targets
   * with null commands.
   */
  @Bindable
  protected RateResultViewModel mViewModel;

  protected ActivityRateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c,
      View coverView,
      View e,
      SeekBar frameRateSeekBar,
      ContentLoadingProgressBar g,
      FrameLayout playerContainer,
      SeekBar resolutionSeekBar,
      PlayerView rxPlayer,
      TextView saveText,
      ConstraintLayout titleBar,
      TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.coverView = coverView;
    this.e = e;
    this.frameRateSeekBar = frameRateSeekBar;
    this.g = g;
    this.playerContainer = playerContainer;
    this.resolutionSeekBar = resolutionSeekBar;
    this.rxPlayer = rxPlayer;
    this.saveText = saveText;
    this.titleBar = titleBar;
    this.tvQuality = tvQuality;
  }
}

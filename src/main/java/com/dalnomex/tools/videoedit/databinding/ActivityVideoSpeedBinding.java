/*
 * Holds typed references to the speed screen's views and the VideoSpeedViewModel that
 * ActivityVideoSpeedBindingImpl reads commands from. Only the back and export views, which the
 * subclass keeps privately, receive commands. Nothing in this binding writes to the seek bar, the
 * marks or the texts.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoSpeedViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the speed screen: the preview, the speed bar with its marks, and the speed text.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstMark;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TextView secondMark;

  @NonNull
  public final View speedBar;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedTipView;

  @NonNull
  public final TextView startMark;

  @NonNull
  public final TextView thirdMark;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Set through setVariable with id 29. Until then it is null, and both commands passed out are
   * null.
   */
  @Bindable
  protected VideoSpeedViewModel mViewModel;

  /**
   * The parameters follow slots 3 to 12 of the subclass's bindings array, in order.
   */
  protected ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstMark,
      PlayerView rxPlayer,
      TextView secondMark,
      View speedBar,
      SeekBar speedSeekBar,
      TextView speedText,
      TextView speedTipView,
      TextView startMark,
      TextView thirdMark,
      ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstMark = firstMark;
    this.rxPlayer = rxPlayer;
    this.secondMark = secondMark;
    this.speedBar = speedBar;
    this.speedSeekBar = speedSeekBar;
    this.speedText = speedText;
    this.speedTipView = speedTipView;
    this.startMark = startMark;
    this.thirdMark = thirdMark;
    this.titleBar = titleBar;
  }
}

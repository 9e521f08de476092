/*
 * Holds the video clearing screen's views for callers by name, together with the bound view model.
 * The views include the custom MyTouchFramelayout drag container, the player view, the timeline
 * and frame track, the play button, two text views and several frame containers. The twelve view
 * fields are final and are assigned once from constructor parameters in the same order. Several
 * parameters share a type, so a subclass that swapped arguments would still compile but would
 * point fields at the wrong views.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.videoedit.ui.widget.timeline.TimeLineView;
import app.videoedit.ui.widget.timeline.VideoTrackView;
import com.dalnomex.tools.videoedit.VideoClearActivityViewModel;
import com.dalnomex.tools.videoedit.weight.MyTouchFramelayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the video watermark screen: the preview with its mark boxes, the timeline and the frame track.
 */
public abstract class ActivityVideoClearBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  /**
   * Declared with the custom MyTouchFramelayout type rather than a plain FrameLayout, so callers
   * can use its own methods without a cast.
   */
  @NonNull
  public final MyTouchFramelayout dragContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View playButton;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoTrackView videoTrackView;

  /**
   * Protected and bindable, so subclasses can assign it and the data binding library treats it as
   * a bindable property.
   */
  @Bindable
  protected VideoClearActivityViewModel mViewModel;

  protected ActivityVideoClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout,
      MyTouchFramelayout dragContainer,
      TextView durationText,
      View playButton,
      FrameLayout playerContainer,
      PlayerView rxPlayer,
      TimeLineView timeLineView,
      TextView timeText,
      ConstraintLayout titleBar,
      FrameLayout videoContainer,
      FrameLayout videoLayout,
      VideoTrackView videoTrackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.dragContainer = dragContainer;
    this.durationText = durationText;
    this.playButton = playButton;
    this.playerContainer = playerContainer;
    this.rxPlayer = rxPlayer;
    this.timeLineView = timeLineView;
    this.timeText = timeText;
    this.titleBar = titleBar;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
    this.videoTrackView = videoTrackView;
  }
}

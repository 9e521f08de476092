/*
 * Holds the background music screen's views for callers by name, along with the bound view model.
 * The views include the player view, the timeline widgets TimeLineView, VideoTrackView and
 * ZoomFrameLayout, two text views and several containers. The eleven final fields are set once, in
 * parameter order, by the subclass constructor, and callers read them directly. No binding
 * expression writes text into tvTime or tvDuration; the subclass binds click commands only.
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
import app.videoedit.ui.widget.timeline.TimeLineView;
import app.videoedit.ui.widget.timeline.VideoTrackView;
import app.videoedit.ui.widget.timeline.ZoomFrameLayout;
import com.dalnomex.tools.videoedit.BackMusicViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the background music screen: the preview with its play icon, the timeline, the frame track and the music controls.
 */
public abstract class ActivityVideoBackMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView i;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView rxPlayer;

  /**
   * Used together with videoTrackView and zoomFrameLayout; none of the three gets a command from
   * the subclass.
   */
  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoTrackView videoTrackView;

  @NonNull
  public final ZoomFrameLayout zoomFrameLayout;

  /**
   * Supplies seven commands to the subclass on each pass: back, export, volume, local music, aac,
   * mp3 and play.
   */
  @Bindable
  protected BackMusicViewModel mViewModel;

  protected ActivityVideoBackMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout,
      ImageView i,
      FrameLayout playerContainer,
      PlayerView rxPlayer,
      TimeLineView timeLineView,
      ConstraintLayout titleBar,
      TextView tvDuration,
      TextView tvTime,
      FrameLayout videoLayout,
      VideoTrackView videoTrackView,
      ZoomFrameLayout zoomFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.i = i;
    this.playerContainer = playerContainer;
    this.rxPlayer = rxPlayer;
    this.timeLineView = timeLineView;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.videoLayout = videoLayout;
    this.videoTrackView = videoTrackView;
    this.zoomFrameLayout = zoomFrameLayout;
  }
}

/*
 * Holds typed references to the trim screen's views and the VideoMontageViewModel whose commands
 * ActivityVideoMontageBindingImpl passes to some of them on each rebind. The subclass finds every
 * view, casts it and hands it to the constructor in parameter order. After that only mViewModel
 * changes, through setVariable. Four views receive commands: btnCut, playButton, playIcon and a
 * back view that the subclass keeps privately.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.videoedit.ui.widget.timeline.SelectAreaView;
import app.videoedit.ui.widget.timeline.TimeLineView;
import app.videoedit.ui.widget.timeline.VideoTrackView;
import com.dalnomex.tools.videoedit.VideoMontageViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the trim screen: the preview, the frame track with the selected range, the timeline and the range times.
 */
public abstract class ActivityVideoMontageBinding extends ViewDataBinding {
  @NonNull
  public final View btnCut;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Receives the same play command as playIcon, with getPlayCommand read once for each of the two
   * views.
   */
  @NonNull
  public final View playButton;

  @NonNull
  public final View playIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final VideoTrackView rvFrame;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final SelectAreaView selectAreaView;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Stays null until setVariable is called with id 26. While it is null, every command passed to
   * the views is null.
   */
  @Bindable
  protected VideoMontageViewModel mViewModel;

  /**
   * Stores each view exactly as passed, with no null checks. The subclass passes _localFieldCount
   * as 0 because it watches no observable field of the model.
   */
  protected ActivityVideoMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCut,
      TextView durationText,
      FrameLayout frameContainer,
      View playButton,
      View playIcon,
      FrameLayout playerContainer,
      VideoTrackView rvFrame,
      PlayerView rxPlayer,
      SelectAreaView selectAreaView,
      TimeLineView timeLineView,
      ConstraintLayout titleBar,
      TextView tvEndTime,
      TextView tvStartTime,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCut = btnCut;
    this.durationText = durationText;
    this.frameContainer = frameContainer;
    this.playButton = playButton;
    this.playIcon = playIcon;
    this.playerContainer = playerContainer;
    this.rvFrame = rvFrame;
    this.rxPlayer = rxPlayer;
    this.selectAreaView = selectAreaView;
    this.timeLineView = timeLineView;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.videoLayout = videoLayout;
  }
}

/*
 * Abstract base of the data binding for activity_add_mark. It exposes the layout's ten views with
 * ids as public final fields and holds the AddMarkViewModel variable. ActivityAddMarkBindingImpl
 * supplies the views from its bindings array and attaches the click commands.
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
import com.dalnomex.tools.videoedit.AddMarkViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the watermark screen: the preview with the marks placed on it and the add, play and save controls.
 */
public abstract class ActivityAddMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final FrameLayout markContainer;

  @NonNull
  public final View playButton;

  @NonNull
  public final ImageView playIcon;

  /**
   * The activity starts, pauses and releases playback through this view and reads its player's
   * currentPosition for the time display.
   */
  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Set by setVariable with id 2 in the Impl, which marks the binding dirty so the commands are
   * rebound.
   */
  @Bindable
  protected AddMarkViewModel mViewModel;

  /**
   * The view parameters' order must match the casts in ActivityAddMarkBindingImpl. timeLineView
   * comes before videoContainer here even though its slot there is 13.
   */
  protected ActivityAddMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      ConstraintLayout headerView,
      FrameLayout markContainer,
      View playButton,
      ImageView playIcon,
      PlayerView rxPlayer,
      TextView timeText,
      TimeLineView timeLineView,
      FrameLayout videoContainer,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.markContainer = markContainer;
    this.playButton = playButton;
    this.playIcon = playIcon;
    this.rxPlayer = rxPlayer;
    this.timeText = timeText;
    this.timeLineView = timeLineView;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
  }
}

/*
 * Holds final references to the sixteen views of the local video player screen: the video view and
 * a progress bar, a controller ConstraintLayout, the playback buttons, the seek bar, the time and
 * title labels, and the list of the folder's videos. The constructor stores each argument once, so
 * callers read the fields directly.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the local video player with its controller and the folder's video list.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * titleView and tvTitle are two separate TextViews, each with its own layout id.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in alphabetical order of the field names. Seven are ImageViews and four are
   * TextViews, so a caller that swaps two of the same type still compiles but wires the wrong
   * view.
   */
  public ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clController, ImageView ivBack, ImageView ivForward, ImageView ivFullScreen,
      ImageView ivNext, ImageView ivPlay, ImageView ivPrevious, ImageView ivRewind,
      ProgressBar progressBar, RecyclerView recyclerView, SeekBar seekBar, TextView titleView,
      TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clController = clController;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivFullScreen = ivFullScreen;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivRewind = ivRewind;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}

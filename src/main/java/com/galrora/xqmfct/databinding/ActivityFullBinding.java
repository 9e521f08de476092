/*
 * Holds final references to the full-screen player's views: the VideoView, top bar, playback
 * controls, seek bar, time labels and the video list panel with its RecyclerView. A concrete
 * subclass passes each view to the constructor, which assigns every field exactly once. The class
 * itself has no behaviour beyond ViewDataBinding's.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the full-screen video player: the video, top bar, controller and the
 * video list panel.
 */
public abstract class ActivityFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Guideline draws nothing; it only serves as an anchor other views are
   * constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ConstraintLayout videoListLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order differs from the field order; for example, videoListLayout comes second. A
   * subclass must pass its views in this parameter order, not in field order.
   */
  public ActivityFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clController, ConstraintLayout videoListLayout,
      ConstraintLayout contentLayout, Guideline guideline, ImageView ivBack, ImageView ivNext,
      ImageView ivPlay, ImageView ivPrevious, ImageView ivVideoList, LinearLayout topBar,
      RecyclerView recyclerView, SeekBar seekBar, TextView tvTotalTime, TextView tvCurrentTime,
      TextView tvTitle, VideoView videoView) {
    // The count passed on is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clController = clController;
    this.videoListLayout = videoListLayout;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivVideoList = ivVideoList;
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }
}

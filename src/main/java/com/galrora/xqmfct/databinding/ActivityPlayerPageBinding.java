/*
 * Exposes the music player page's image buttons, progress SeekBar and text views to callers as
 * final fields, filled once by the subclass constructor. The binding writes nothing to these
 * views, so any cover, progress, time or play state has to be set through the fields.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the music player page: cover, needle, progress and the playback buttons.
 */
public abstract class ActivityPlayerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters run in alphabetical order of the field names, and the subclass must pass its mapped
   * views in that order.
   */
  public ActivityPlayerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCover, ImageView ivLike, ImageView ivNeedle, ImageView ivNext,
      ImageView ivPlay, ImageView ivPrevious, SeekBar sbProgress, TextView tvCurrentTime,
      TextView tvSongName, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivNeedle = ivNeedle;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSongName = tvSongName;
    this.tvTotalTime = tvTotalTime;
  }
}

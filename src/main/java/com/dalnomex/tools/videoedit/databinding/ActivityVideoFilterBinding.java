/*
 * Declares the abstract base of the filter screen binding. Seven views found by id are passed in
 * once and stored in public final fields, and a @Bindable view model slot is kept for the
 * subclass. Two of those views, playButton and videoLayout, also receive click commands from the
 * subclass.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnomex.tools.videoedit.VideoFilterViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the filter screen: the preview with its cover and play button, and the filter list.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final View coverView;

  @NonNull
  public final View playButton;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Set by the subclass's setVariable. It is null until then, which leaves the click commands null
   * on the next bind.
   */
  @Bindable
  protected VideoFilterViewModel mViewModel;

  protected ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView,
      View playButton,
      RecyclerView rvFilter,
      PlayerView rxPlayer,
      ConstraintLayout topBar,
      FrameLayout videoContainer,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.playButton = playButton;
    this.rvFilter = rvFilter;
    this.rxPlayer = rxPlayer;
    this.topBar = topBar;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
  }
}

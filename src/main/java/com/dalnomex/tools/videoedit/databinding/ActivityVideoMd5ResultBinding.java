/*
 * Declares the abstract base of the MD5 result screen binding. The constructor stores five views
 * found by id in public final fields for direct use by activity code. A @Bindable view model field
 * is left for the subclass to set.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoMd5ResultViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the MD5 result screen: the preview, both MD5s, the length and size; back and save are bound to commands.
 */
public abstract class ActivityVideoMd5ResultBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvMd5;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Filled by the subclass's setVariable and read when the close and save commands are bound.
   */
  @Bindable
  protected VideoMd5ResultViewModel mViewModel;

  protected ActivityVideoMd5ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView rxPlayer,
      ConstraintLayout topBar,
      TextView tvMd5,
      TextView tvVideoSize,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rxPlayer = rxPlayer;
    this.topBar = topBar;
    this.tvMd5 = tvMd5;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTime = tvVideoTime;
  }
}

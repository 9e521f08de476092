/*
 * Exposes the result screen's views to callers by name and keeps the bound view model. The
 * subclass passes every view in through the constructor, and the final fields do not change after
 * that. In the subclass, the play icon, the video layout and the save text are also click targets
 * for the view model's commands.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.MirrorResultActivityViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the result screen: the preview with its cover and play icon, the title and the save button.
 */
public abstract class ActivityMirrorResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View playIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Read by executeBindings in the subclass to fetch the back, save, pause and play commands. It
   * may be null, in which case those views get null commands.
   */
  @Bindable
  protected MirrorResultActivityViewModel mViewModel;

  protected ActivityMirrorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      View playIcon,
      FrameLayout playerContainer,
      PlayerView rxPlayer,
      TextView tvSave,
      TextView tvTitle,
      FrameLayout videoContainer,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.playIcon = playIcon;
    this.playerContainer = playerContainer;
    this.rxPlayer = rxPlayer;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
  }
}

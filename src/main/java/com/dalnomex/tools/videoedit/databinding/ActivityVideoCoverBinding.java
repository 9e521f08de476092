/*
 * Declares the abstract base of the cover screen binding. Nine views located by id are handed in
 * once through the constructor and kept in public final fields, so activity code can reach them
 * directly. A @Bindable view model field is left for the subclass's setVariable to fill. Nothing
 * here binds data; the subclass decides which slot feeds each parameter.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dalnomex.tools.videoedit.VideoCoverViewModel;
import com.dalnomex.tools.videoedit.weight.MyFramView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the cover screen: the preview, the cover shown, the frame strip and the album link.
 */
public abstract class ActivityVideoCoverBinding extends ViewDataBinding {
  /**
   * Typed as MyFramView, so the view with this id must be that class or the subclass's cast fails.
   */
  @NonNull
  public final MyFramView coverSelector;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView rvCovers;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Protected, so only the binding classes set it; it is read when the commands are rebound.
   */
  @Bindable
  protected VideoCoverViewModel mViewModel;

  protected ActivityVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFramView coverSelector,
      View coverView,
      ImageView ivCover,
      FrameLayout playerContainer,
      RecyclerView rvCovers,
      PlayerView rxPlayer,
      ConstraintLayout titleBar,
      TextView tvAlbum,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverSelector = coverSelector;
    this.coverView = coverView;
    this.ivCover = ivCover;
    this.playerContainer = playerContainer;
    this.rvCovers = rvCovers;
    this.rxPlayer = rxPlayer;
    this.titleBar = titleBar;
    this.tvAlbum = tvAlbum;
    this.videoLayout = videoLayout;
  }
}

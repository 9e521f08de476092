/*
 * Declares the abstract base of the video-clear result binding. It holds three views found by id,
 * set once in the constructor, and the @Bindable view model field that the subclass fills in
 * through setVariable.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the watermark result screen: the preview and the save button's label.
 */
public abstract class ActivityVideoClearResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout exoView;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass's setVariable stores a model.
   */
  @Bindable
  protected VideoClearResultActivityViewModel mViewModel;

  protected ActivityVideoClearResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout exoView,
      PlayerView rxPlayer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoView = exoView;
    this.rxPlayer = rxPlayer;
    this.title = title;
  }
}

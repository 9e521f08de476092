package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoMd5ViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the MD5 screen: the title bar and the preview; back and start are bound to the view model's commands.
 */
public abstract class ActivityVideoMd5Binding extends ViewDataBinding {
  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected VideoMd5ViewModel mViewModel;

  protected ActivityVideoMd5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView rxPlayer,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rxPlayer = rxPlayer;
    this.topBar = topBar;
  }
}

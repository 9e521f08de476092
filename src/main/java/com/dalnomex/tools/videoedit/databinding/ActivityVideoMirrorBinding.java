/*
 * Declares the abstract base of the mirror screen binding. Ten views found by id are passed once
 * to the constructor and stored in public final fields: four image views, four text views, the
 * player and the title bar. None of these fields gets a click command in the subclass; the
 * commands go to six separate tagged views.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.VideoMirrorViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the mirror screen: the preview and the four modes' icons and labels.
 */
public abstract class ActivityVideoMirrorBinding extends ViewDataBinding {
  /**
   * The first of four image views whose ids map to slots 7–10 in the subclass.
   */
  @NonNull
  public final ImageView ivHorizontalFlip;

  @NonNull
  public final ImageView ivHorizontalMirror;

  @NonNull
  public final ImageView ivVerticalFlip;

  @NonNull
  public final ImageView ivVerticalMirror;

  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvHorizontalFlip;

  @NonNull
  public final TextView tvHorizontalMirror;

  @NonNull
  public final TextView tvVerticalFlip;

  @NonNull
  public final TextView tvVerticalMirror;

  /**
   * Set only through the subclass's setVariable; executeBindings reads six actions from it.
   */
  @Bindable
  protected VideoMirrorViewModel mViewModel;

  protected ActivityVideoMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHorizontalFlip,
      ImageView ivHorizontalMirror,
      ImageView ivVerticalFlip,
      ImageView ivVerticalMirror,
      PlayerView rxPlayer,
      ConstraintLayout titleBar,
      TextView tvHorizontalFlip,
      TextView tvHorizontalMirror,
      TextView tvVerticalFlip,
      TextView tvVerticalMirror) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHorizontalFlip = ivHorizontalFlip;
    this.ivHorizontalMirror = ivHorizontalMirror;
    this.ivVerticalFlip = ivVerticalFlip;
    this.ivVerticalMirror = ivVerticalMirror;
    this.rxPlayer = rxPlayer;
    this.titleBar = titleBar;
    this.tvHorizontalFlip = tvHorizontalFlip;
    this.tvHorizontalMirror = tvHorizontalMirror;
    this.tvVerticalFlip = tvVerticalFlip;
    this.tvVerticalMirror = tvVerticalMirror;
  }
}

/*
 * Holds the photo clearing screen's views for callers by name, among them the custom
 * PhotoClearImageView, the seek bar and the containers, together with the bound view model. The
 * twelve final view fields are assigned once from constructor parameters in declaration order.
 * Several parameters share the type View, so a subclass that passed them in the wrong order would
 * still compile and would silently swap fields.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel;
import com.dalnomex.tools.videoedit.weight.PhotoClearImageView;

/**
 * Binding of the photo watermark screen: the photo with the painted lines, the brush size and the edit, undo and save controls.
 */
public abstract class ActivityPhotoClearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View editPanel;

  @NonNull
  public final View editToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View historyView;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * The subclass binds the view model's undoCommand to this view as its click command.
   */
  @NonNull
  public final View llClear;

  @NonNull
  public final PhotoClearImageView photoClearView;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvClear;

  /**
   * Supplies the remove, save, clear-lines and undo commands that the subclass attaches on each
   * binding pass.
   */
  @Bindable
  protected PhotoClearActivityViewModel mViewModel;

  protected ActivityPhotoClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      View editPanel,
      View editToolbar,
      FrameLayout flContainer,
      View historyView,
      View ivBack,
      ImageView ivClear,
      View llClear,
      PhotoClearImageView photoClearView,
      FrameLayout photoContainer,
      SeekBar seekBar,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.editPanel = editPanel;
    this.editToolbar = editToolbar;
    this.flContainer = flContainer;
    this.historyView = historyView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llClear = llClear;
    this.photoClearView = photoClearView;
    this.photoContainer = photoContainer;
    this.seekBar = seekBar;
    this.tvClear = tvClear;
  }
}

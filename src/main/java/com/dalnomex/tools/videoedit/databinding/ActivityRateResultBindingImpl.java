/*
 * Binds the rate result screen's view model to its back view and its save text. Construction maps
 * a thirteen-slot array, hands slots 2 to 12 to the base class in parameter order and requests a
 * first rebind with flag 0x2. setVariable accepts only id 14, stores the view model with flag 0x1
 * and schedules a rebind. executeBindings then pulls both commands through the view model's
 * getters and binds them.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.RateResultViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityRateResultBindingImpl extends ActivityRateResultBinding {

  /**
   * Eleven ids map to slots 2 to 12. Slot 1 is left for the back view, which has no id in this
   * map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.c, 2);
    sViewsWithIds.put(R.id.coverView, 3);
    sViewsWithIds.put(R.id.e, 4);
    sViewsWithIds.put(R.id.frameRateSeekBar, 5);
    sViewsWithIds.put(R.id.g, 6);
    sViewsWithIds.put(R.id.playerContainer, 7);
    sViewsWithIds.put(R.id.resolutionSeekBar, 8);
    sViewsWithIds.put(R.id.rxPlayer, 9);
    sViewsWithIds.put(R.id.saveText, 10);
    sViewsWithIds.put(R.id.titleBar, 11);
    sViewsWithIds.put(R.id.tvQuality, 12);
  }
  // views
  @NonNull
  private final View mboundView1;

  public ActivityRateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover the root, the back view and the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityRateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[4]
      , (android.widget.SeekBar) bindings[5]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.SeekBar) bindings[8]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags, and true again
      // after each setVariable or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 14: rateResultViewModel
    if (14 == variableId) {
      this.mViewModel = (RateResultViewModel) variable;
      // This block takes the binding's own lock, the same lock that executeBindings holds while
      // swapping the flags out.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    // Any other variable id is refused with false, and the view model is left unchanged.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RateResultViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    // The 0x3 mask covers both known bits, so either a new view model or a full invalidation
    // rebinds both commands together.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getSaveCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.saveText, command2, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

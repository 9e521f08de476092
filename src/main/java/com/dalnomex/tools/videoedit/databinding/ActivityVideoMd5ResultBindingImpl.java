/*
 * Binds the MD5 result layout to a VideoMd5ResultViewModel, giving the two tagged views its close
 * and save commands. The five text and layout views are looked up by id and handed to the parent
 * constructor, which keeps them. A dirty-bit field guarded by the binding's lock records whether
 * the model changed or everything was invalidated. executeBindings turns any such bit into one
 * pass that reattaches both commands.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoMd5ResultViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoMd5ResultBindingImpl extends ActivityVideoMd5ResultBinding {

  /**
   * Five ids take slots 3–7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rxPlayer, 3);
    sViewsWithIds.put(R.id.topBar, 4);
    sViewsWithIds.put(R.id.tvMd5, 5);
    sViewsWithIds.put(R.id.tvVideoSize, 6);
    sViewsWithIds.put(R.id.tvVideoTime, 7);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;

  public ActivityVideoMd5ResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, two tagged views and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityVideoMd5ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: save
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Also called from the constructor, so the first pass runs even with no model set, giving
      // both views null commands.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the bits, and true again after any
    // setVariable or invalidateAll.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 23: videoMd5ResultViewModel
    if (23 == variableId) {
      this.mViewModel = (VideoMd5ResultViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(23);
      super.requestRebind();
      return true;
    }
    // Any other variable id is refused with false.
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
      // Cleared before binding, so a setVariable arriving mid-pass sets a new bit and schedules
      // another pass.
      mDirtyFlags = 0;
    }
    VideoMd5ResultViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getCloseCommand();
        command2 = viewModel.getSaveCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

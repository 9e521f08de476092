/*
 * Ties the cover layout to a VideoCoverViewModel. Two tagged views receive its back and save
 * commands, which are read straight from the model's fields rather than through getters. The
 * constructor and invalidateAll set bit 0x2 and setVariable sets 0x1. executeBindings consumes
 * both bits and reattaches the commands when either is present.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoCoverViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoCoverBindingImpl extends ActivityVideoCoverBinding {

  /**
   * Nine ids map to slots 3–11; slots 1 and 2 hold the tagged views kept as fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverSelector, 3);
    sViewsWithIds.put(R.id.coverView, 4);
    sViewsWithIds.put(R.id.ivCover, 5);
    sViewsWithIds.put(R.id.playerContainer, 6);
    sViewsWithIds.put(R.id.rvCovers, 7);
    sViewsWithIds.put(R.id.rxPlayer, 8);
    sViewsWithIds.put(R.id.titleBar, 9);
    sViewsWithIds.put(R.id.tvAlbum, 10);
    sViewsWithIds.put(R.id.videoLayout, 11);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;

  public ActivityVideoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root, two tagged views and nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityVideoCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.dalnomex.tools.videoedit.weight.MyFramView) bindings[3]
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.FrameLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.FrameLayout) bindings[11]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: save
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 21: videoCoverViewModel
    if (21 == variableId) {
      this.mViewModel = (VideoCoverViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that the view model property changed.
      notifyPropertyChanged(21);
      super.requestRebind();
      return true;
    }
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
    VideoCoverViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    // For example, after setVariable alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the commands
    // are reread.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // Read as fields at bind time. Replacing them on the model later is not seen until the
        // next rebind, since no field change is observed.
        command1 = viewModel.backCommand;
        command2 = viewModel.saveCommand;
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

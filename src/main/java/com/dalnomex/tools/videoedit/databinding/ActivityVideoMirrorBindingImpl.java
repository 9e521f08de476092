/*
 * Binds the mirror layout to a VideoMirrorViewModel. Six tagged views receive the back, export,
 * two flip and two mirror actions as click commands, while ten id-mapped views are only passed to
 * the parent. Setting the model raises bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears these bits under the lock and, when either was set, reads all six actions and
 * attaches each to its view.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoMirrorViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoMirrorBindingImpl extends ActivityVideoMirrorBinding {

  /**
   * Slots start at 7 here because root 0 and the six tagged views 1–6 come first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHorizontalFlip, 7);
    sViewsWithIds.put(R.id.ivHorizontalMirror, 8);
    sViewsWithIds.put(R.id.ivVerticalFlip, 9);
    sViewsWithIds.put(R.id.ivVerticalMirror, 10);
    sViewsWithIds.put(R.id.rxPlayer, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
    sViewsWithIds.put(R.id.tvHorizontalFlip, 13);
    sViewsWithIds.put(R.id.tvHorizontalMirror, 14);
    sViewsWithIds.put(R.id.tvVerticalFlip, 15);
    sViewsWithIds.put(R.id.tvVerticalMirror, 16);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;
  @NonNull
  private final View mboundView6;

  public ActivityVideoMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 root + 6 tagged + 10 id-mapped = 17 slots, indexes 0–16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityVideoMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class; a mismatch throws ClassCastException while the
    // binding is built.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: export; slot 3: horizontal flip; slot 4: vertical flip; slot 5: side-by-side mirror; slot 6: stacked mirror
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    // Set once the tags are cleared, so the binding is reachable from its root.
    setRootTag(root);
    // Schedules the first pass. The model is still null then, so the six views get null commands
    // until setVariable runs.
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
    // 25: videoMirrorViewModel
    if (25 == variableId) {
      this.mViewModel = (VideoMirrorViewModel) variable;
      synchronized(this) {
        // ORed so that a pending 0x2 is kept: 0x2 | 0x1 = 0x3.
        mDirtyFlags |= 0x1L;
      }
      // Observers of this binding learn that the model changed.
      notifyPropertyChanged(25);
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
      // The snapshot is taken under the same lock setVariable uses, so no bit is lost between
      // reading and clearing.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoMirrorViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    BindingCommand command5 = null;
    BindingCommand command6 = null;
    // Any bit in 0x3 causes all six commands to be reread; there is no per-command bit.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackAction();
        command2 = viewModel.getExportAction();
        command3 = viewModel.getHorizontalFlipAction();
        command4 = viewModel.getVerticalFlipAction();
        // mboundView3 and mboundView4 receive the flip actions and mboundView5 and mboundView6 the
        // mirror actions, matching the order of the assignments below.
        command5 = viewModel.getHorizontalMirrorAction();
        command6 = viewModel.getVerticalMirrorAction();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      ToastUtils.setOnClickCommand(this.mboundView4, command4, false);
      ToastUtils.setOnClickCommand(this.mboundView5, command5, false);
      ToastUtils.setOnClickCommand(this.mboundView6, command6, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

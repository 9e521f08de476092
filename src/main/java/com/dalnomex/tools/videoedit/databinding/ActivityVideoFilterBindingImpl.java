/*
 * Binds the filter layout to a VideoFilterViewModel with four click commands. Back and apply go to
 * the two tagged views, pause goes to the id-mapped videoLayout field, and play goes to the
 * playButton field. Setting the model or invalidating schedules executeBindings. That method
 * snapshots and clears the dirty bits and, if bit 0x1 or 0x2 was set, reads all four commands
 * again.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoFilterViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

  /**
   * Seven ids fill slots 3–9, so slot 8 is videoContainer and slot 9 is videoLayout; videoLayout
   * is reused below as a click target.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverView, 3);
    sViewsWithIds.put(R.id.playButton, 4);
    sViewsWithIds.put(R.id.rvFilter, 5);
    sViewsWithIds.put(R.id.rxPlayer, 6);
    sViewsWithIds.put(R.id.topBar, 7);
    sViewsWithIds.put(R.id.videoContainer, 8);
    sViewsWithIds.put(R.id.videoLayout, 9);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;

  public ActivityVideoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root, tagged views 1–2 and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: apply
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
      // Both bit values trigger the same full rebind, so a single 0x2 also covers a pending model
      // change.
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
    // 22: videoFilterViewModel
    if (22 == variableId) {
      // The cast throws ClassCastException for an object of another type. Null is accepted and
      // clears the commands on the next bind.
      this.mViewModel = (VideoFilterViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(22);
      // Schedules executeBindings rather than running it now, so several changes made before the
      // next pass share one bind.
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
    VideoFilterViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    // Zero flags mean nothing changed since the last pass, and the existing click commands are
    // left as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getApplyCommand();
        command3 = viewModel.getPauseCommand();
        command4 = viewModel.getPlayCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      // Pause is attached to the whole videoLayout container, not to a separate button.
      ToastUtils.setOnClickCommand(this.videoLayout, command3, false);
      ToastUtils.setOnClickCommand(this.playButton, command4, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the speed screen's views and passes the back and export commands of VideoSpeedViewModel to
 * the unnamed views in slots 1 and 2. The tree is mapped into 13 slots, with slots 3 to 12 placed
 * by id. The constructor clears the binding tags, registers the root and calls invalidateAll.
 * Later, setVariable marks the model dirty and requests a rebind. executeBindings reads and clears
 * the flags under the lock before passing the two commands on.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoSpeedViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstMark, 3);
    sViewsWithIds.put(R.id.rxPlayer, 4);
    sViewsWithIds.put(R.id.secondMark, 5);
    sViewsWithIds.put(R.id.speedBar, 6);
    sViewsWithIds.put(R.id.speedSeekBar, 7);
    sViewsWithIds.put(R.id.speedText, 8);
    sViewsWithIds.put(R.id.speedTipView, 9);
    sViewsWithIds.put(R.id.startMark, 10);
    sViewsWithIds.put(R.id.thirdMark, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;

  public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[6]
      , (android.widget.SeekBar) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: export
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full rebind on the next pass.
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
    // 29: videoSpeedViewModel
    if (29 == variableId) {
      this.mViewModel = (VideoSpeedViewModel) variable;
      synchronized(this) {
        // Bit 0x1 records the model change, and executeBindings acts on it exactly as it acts on
        // 0x2.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
      return true;
    }
    // Any other id is rejected, which tells the caller that this layout has no such variable.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered; the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the flags cleared under the lock, so a model set during the pass
      // triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoSpeedViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves both commands null, and null is still passed to both views.
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getExportCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

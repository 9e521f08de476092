/*
 * Concrete binding for activity_add_mark. The constructor maps the inflated tree into a 14-slot
 * array, passes the views with ids to the base class and keeps three id-less views in fields.
 * executeBindings then reads the commands from the AddMarkViewModel and attaches them to six
 * views. Two dirty bits drive this: 0x1 when a view model is set and 0x2 from invalidateAll.
 * Either bit makes the next pass reattach every command.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.AddMarkViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityAddMarkBindingImpl extends ActivityAddMarkBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is a slot in the array mapBindings returns. Views with ids take slots 4 to 13,
    // leaving 0 for the root and 1 to 3 for the views that only have click bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 4);
    sViewsWithIds.put(R.id.headerView, 5);
    sViewsWithIds.put(R.id.markContainer, 6);
    sViewsWithIds.put(R.id.playButton, 7);
    sViewsWithIds.put(R.id.playIcon, 8);
    sViewsWithIds.put(R.id.rxPlayer, 9);
    sViewsWithIds.put(R.id.timeText, 10);
    sViewsWithIds.put(R.id.videoContainer, 11);
    sViewsWithIds.put(R.id.videoLayout, 12);
    sViewsWithIds.put(R.id.timeLineView, 13);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public ActivityAddMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root, three id-less bound views and ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityAddMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[6]
      , (android.view.View) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (app.videoedit.ui.widget.timeline.TimeLineView) bindings[13]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.FrameLayout) bindings[12]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: text mark; slot 3: image mark
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass attaches listeners even before a view model arrives. With no
    // model, each view gets a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing, because
      // executeBindings tests both bits together.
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
    // 2: addMarkViewModel
    if (2 == variableId) {
      // Any other variable id returns false and leaves the state unchanged.
      this.mViewModel = (AddMarkViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registers no observed local fields, so no field change
    // can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A bit set by setVariable during this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddMarkViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    BindingCommand command5 = null;
    BindingCommand command6 = null;
    // Example: flags 0x1 (model set) and 0x2 (invalidated) both give a nonzero result, so all six
    // listeners are reattached together.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getTextCommand();
        command3 = viewModel.getImageCommand();
        // The same play command goes to two views, playIcon and playButton.
        command4 = viewModel.getPlayCommand();
        command5 = viewModel.getPlayCommand();
        command6 = viewModel.getSaveCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      ToastUtils.setOnClickCommand(this.playIcon, command4, false);
      ToastUtils.setOnClickCommand(this.playButton, command5, false);
      ToastUtils.setOnClickCommand(this.actionButton, command6, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

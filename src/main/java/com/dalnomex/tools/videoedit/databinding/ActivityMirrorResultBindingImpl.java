/*
 * Binds the mirror result screen's view model to its click targets. The constructor fills a
 * ten-slot array from the layout: slot 0 is the root, slot 1 the back view, and slots 2 to 9 the
 * named views from sViewsWithIds. It then marks the binding dirty so that a first pass runs.
 * setVariable stores the view model and requests a rebind, and executeBindings reads the view
 * model's four public command fields and hands each one to ToastUtils.setOnClickCommand.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.MirrorResultActivityViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityMirrorResultBindingImpl extends ActivityMirrorResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.playIcon, 3);
    sViewsWithIds.put(R.id.playerContainer, 4);
    sViewsWithIds.put(R.id.rxPlayer, 5);
    sViewsWithIds.put(R.id.tvSave, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.videoContainer, 8);
    sViewsWithIds.put(R.id.videoLayout, 9);
  }
  // views
  @NonNull
  private final View mboundView1;

  public ActivityMirrorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the slot count: the root, one expression-bound view and the eight ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityMirrorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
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
      // Replaces all flags with 0x2, so a pending 0x1 folds into the full rebind; the 0x3 mask in
      // executeBindings catches either bit.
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
    // 12: mirrorResultViewModel
    if (12 == variableId) {
      this.mViewModel = (MirrorResultActivityViewModel) variable;
      synchronized(this) {
        // The OR keeps a pending 0x2. For example, a view model set before the first pass leaves
        // the flags at 0x3, which still passes the mask only once.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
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
      // Taking and clearing the flags under the lock means a setVariable that arrives mid-pass
      // raises fresh flags for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    MirrorResultActivityViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // The commands are read from the view model's fields once per pass, so replacing a field
        // on the view model takes effect only after another pass of this binding.
        command1 = viewModel.backCommand;
        command2 = viewModel.saveCommand;
        command3 = viewModel.pauseCommand;
        command4 = viewModel.playCommand;
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.tvSave, command2, false);
      ToastUtils.setOnClickCommand(this.videoLayout, command3, false);
      ToastUtils.setOnClickCommand(this.playIcon, command4, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the result layout to a VideoClearResultActivityViewModel, attaching its back and save
 * commands as click handlers on the two tagged views. The constructor sorts views into slots and
 * marks the binding dirty, and setVariable records a new model. executeBindings runs after a
 * rebind request; it reads both commands and reattaches them whenever the model bit or the
 * invalidate bit is set.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoClearResultBindingImpl extends ActivityVideoClearResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exoView, 3);
    sViewsWithIds.put(R.id.rxPlayer, 4);
    sViewsWithIds.put(R.id.title, 5);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;

  public ActivityVideoClearResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, tagged views 1 and 2, and id-mapped views 3–5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityVideoClearResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: save
    this.mboundView1 = (View) bindings[1];
    // The tags on the kept views are cleared once mapBindings has used them to find the views.
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes the 0x3 test
      // and rereads the model.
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
    // 28: videoResultViewModel
    if (28 == variableId) {
      this.mViewModel = (VideoClearResultActivityViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      super.requestRebind();
      return true;
    }
    // Any other id is declined, so the caller knows this binding has no such variable.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked here (0 local fields were passed to super), so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoClearResultActivityViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getSaveCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

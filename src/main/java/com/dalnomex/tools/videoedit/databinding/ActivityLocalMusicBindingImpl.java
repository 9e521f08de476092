/*
 * Concrete binding for the local music screen. The constructor maps the inflated layout into a
 * five-slot array, hands the named views to the base class and marks everything dirty. Setting the
 * view model raises a flag and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock and, if either known bit was set, attaches the view model's back command to the
 * view in slot 1.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.LocalMusicViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityLocalMusicBindingImpl extends ActivityLocalMusicBinding {

  /**
   * Maps layout view ids to their slots in the array that mapBindings fills. Slot 0 is the root
   * and slot 1 is the expression-bound view, so the ids start at 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
  }
  // views
  @NonNull
  private final View mboundView1;

  public ActivityLocalMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back
    this.mboundView1 = (View) bindings[1];
    // Clearing the tags that marked views for mapBindings keeps them from being matched again;
    // setRootTag then records this binding on the root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind and bit 0x1 a new view model. This overwrites the all-ones
      // start value, so the first pass sees 0x2.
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
    // 9: localMusicViewModel
    if (9 == variableId) {
      this.mViewModel = (LocalMusicViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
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
    LocalMusicViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

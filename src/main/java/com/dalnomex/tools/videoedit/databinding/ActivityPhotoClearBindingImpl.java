/*
 * Binds the photo clearing screen's view model to four click targets. The constructor fills a
 * sixteen-slot array: slot 0 is the root, slots 1 to 3 are views bound only by expressions and
 * kept in private fields, and slots 4 to 15 are the twelve id-mapped views given to the base
 * class. After a view model is set, executeBindings takes the dirty flags and, when 0x1 or 0x2 is
 * among them, wires the remove, save, clear-lines and undo commands.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityPhotoClearBindingImpl extends ActivityPhotoClearBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 4);
    sViewsWithIds.put(R.id.editPanel, 5);
    sViewsWithIds.put(R.id.editToolbar, 6);
    sViewsWithIds.put(R.id.flContainer, 7);
    sViewsWithIds.put(R.id.historyView, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.ivClear, 10);
    sViewsWithIds.put(R.id.llClear, 11);
    sViewsWithIds.put(R.id.photoClearView, 12);
    sViewsWithIds.put(R.id.photoContainer, 13);
    sViewsWithIds.put(R.id.seekBar, 14);
    sViewsWithIds.put(R.id.tvClear, 15);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public ActivityPhotoClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover the root, three expression-only views and twelve ids. The count has to
    // grow with any id added to sViewsWithIds, or that id's slot would not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityPhotoClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      , (android.widget.FrameLayout) bindings[7]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.view.View) bindings[11]
      , (com.dalnomex.tools.videoedit.weight.PhotoClearImageView) bindings[12]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.SeekBar) bindings[14]
      , (android.widget.TextView) bindings[15]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: remove the marks; slot 2: save; slot 3: clear the lines
    this.mboundView1 = (View) bindings[1];
    // Each expression-bound view has its binding tag cleared once it is mapped, so the tag no
    // longer identifies it as a slot.
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs after every field is set, because the pass it requests reads both the private slot
    // views and the base class's fields.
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
    // 13: photoClearActivityViewModel
    if (13 == variableId) {
      this.mViewModel = (PhotoClearActivityViewModel) variable;
      synchronized(this) {
        // With the flags at 0 after a pass, setting a view model gives 0x1. Since 0x1 & 0x3 is
        // nonzero, the next pass rebinds all four commands.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the base class was given a local field count of 0,
    // so field changes do not mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhotoClearActivityViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model, every command stays null, and all four setOnClickCommand calls still
      // run with null.
      if (viewModel != null) {
        command1 = viewModel.removeCommand;
        command2 = viewModel.saveCommand;
        command3 = viewModel.clearLinesCommand;
        command4 = viewModel.undoCommand;
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      // The undo command goes to llClear, a view from the id map, rather than to one of the slot
      // views.
      ToastUtils.setOnClickCommand(this.llClear, command4, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

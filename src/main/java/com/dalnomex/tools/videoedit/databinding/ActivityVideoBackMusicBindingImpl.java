/*
 * Binds the background music screen's view model to seven click targets. The constructor maps an
 * eighteen-slot array: slot 0 is the root, slots 1 to 6 are expression-bound views kept in private
 * fields, and slots 7 to 17 come from sViewsWithIds and go to the base class. Each binding pass
 * reads seven commands through the view model's getters and hands them to
 * ToastUtils.setOnClickCommand, six to the slot views and one to an id-mapped view.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.BackMusicViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoBackMusicBindingImpl extends ActivityVideoBackMusicBinding {

  /**
   * The ids start at 7 because slots 1 to 6 are taken by views bound only through expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 7);
    sViewsWithIds.put(R.id.i, 8);
    sViewsWithIds.put(R.id.playerContainer, 9);
    sViewsWithIds.put(R.id.rxPlayer, 10);
    sViewsWithIds.put(R.id.timeLineView, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
    sViewsWithIds.put(R.id.tvDuration, 13);
    sViewsWithIds.put(R.id.tvTime, 14);
    sViewsWithIds.put(R.id.videoLayout, 15);
    sViewsWithIds.put(R.id.videoTrackView, 16);
    sViewsWithIds.put(R.id.zoomFrameLayout, 17);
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

  public ActivityVideoBackMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen is 1 root, 6 expression-bound views and 11 ids; a slot number past 17 would not fit
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityVideoBackMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
      , (app.videoedit.ui.widget.timeline.TimeLineView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.FrameLayout) bindings[15]
      , (app.videoedit.ui.widget.timeline.VideoTrackView) bindings[16]
      , (app.videoedit.ui.widget.timeline.ZoomFrameLayout) bindings[17]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: export; slot 3: volumes; slot 4: local music; slot 5: music of a video as aac; slot 6: music of a video as mp3
    this.mboundView1 = (View) bindings[1];
    // The six slot views are stored and untagged in slot order, matching the slot list in the
    // comment above.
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
    setRootTag(root);
    // Marks the binding dirty last, so the requested pass sees every view already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Before this call the flags hold all ones from the field initializer; afterward they hold
      // exactly 0x2.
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
    // 3: backMusicViewModel
    if (3 == variableId) {
      // A wrong argument type throws ClassCastException here, before any flag is set or any
      // listener is told.
      this.mViewModel = (BackMusicViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells listeners of the bindable view model property; id 3 is the id this setter matched.
      notifyPropertyChanged(3);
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
      // Example: flag 0x2 from construction plus 0x1 from setVariable gives 0x3. That value is
      // read here and cleared to 0, so one pass covers both changes.
      mDirtyFlags = 0;
    }
    BackMusicViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    BindingCommand command5 = null;
    BindingCommand command6 = null;
    BindingCommand command7 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // If the view model is null, every command stays null, and all seven setOnClickCommand calls
      // still run with null.
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getExportCommand();
        command3 = viewModel.getVolumeCommand();
        command4 = viewModel.getLocalMusicCommand();
        command5 = viewModel.getAacCommand();
        command6 = viewModel.getMp3Command();
        command7 = viewModel.getPlayCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      ToastUtils.setOnClickCommand(this.mboundView4, command4, false);
      ToastUtils.setOnClickCommand(this.mboundView5, command5, false);
      ToastUtils.setOnClickCommand(this.mboundView6, command6, false);
      // The seventh command, from getPlayCommand, is the only one bound to a view from the id map.
      ToastUtils.setOnClickCommand(this.i, command7, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the trim screen's views and passes click commands from VideoMontageViewModel to four of
 * them. The public constructor maps the view tree into a 16-slot array. The private constructor
 * casts each slot to its field, clears the binding tags and calls invalidateAll, which sets a
 * dirty bit and requests a rebind. setVariable stores the model and sets a second bit.
 * executeBindings then takes the bits under the lock and, if either is set, fetches the commands
 * and gives each view its command.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoMontageViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoMontageBindingImpl extends ActivityVideoMontageBinding {

  /**
   * Maps each layout id to its slot in the bindings array. Slots 2 to 15 are placed by id, slot 0
   * is the root, and slot 1 is a view that has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCut, 2);
    sViewsWithIds.put(R.id.durationText, 3);
    sViewsWithIds.put(R.id.frameContainer, 4);
    sViewsWithIds.put(R.id.playButton, 5);
    sViewsWithIds.put(R.id.playIcon, 6);
    sViewsWithIds.put(R.id.playerContainer, 7);
    sViewsWithIds.put(R.id.rvFrame, 8);
    sViewsWithIds.put(R.id.rxPlayer, 9);
    sViewsWithIds.put(R.id.selectAreaView, 10);
    sViewsWithIds.put(R.id.timeLineView, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
    sViewsWithIds.put(R.id.tvEndTime, 13);
    sViewsWithIds.put(R.id.tvStartTime, 14);
    sViewsWithIds.put(R.id.videoLayout, 15);
  }
  // views
  @NonNull
  private final View mboundView1;

  public ActivityVideoMontageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 16 slots, so every index in
    // sViewsWithIds must stay below 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityVideoMontageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      , (android.widget.FrameLayout) bindings[7]
      , (app.videoedit.ui.widget.timeline.VideoTrackView) bindings[8]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
      , (app.videoedit.ui.widget.timeline.SelectAreaView) bindings[10]
      , (app.videoedit.ui.widget.timeline.TimeLineView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.FrameLayout) bindings[15]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. Assigning it, rather than OR-ing, is enough because
      // executeBindings treats 0x2 and the model bit 0x1 alike.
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
    // 26: videoMontageViewModel
    if (26 == variableId) {
      this.mViewModel = (VideoMontageViewModel) variable;
      synchronized(this) {
        // Bit 0x1 marks the model as changed. Under the mask 0x3 in executeBindings, either this
        // bit or 0x2 leads to the same full rewiring of the views.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
      return true;
    }
    // Any other id is rejected, which tells the caller that this layout has no such variable.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields; the constructor passes a
    // local field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setVariable that arrives during the
      // rebind sets fresh bits and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoMontageViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all four commands stay null and are still passed on, so each view is
      // given null rather than being skipped.
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getPlayCommand();
        command3 = viewModel.getPlayCommand();
        command4 = viewModel.getCutCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.playIcon, command2, false);
      ToastUtils.setOnClickCommand(this.playButton, command3, false);
      ToastUtils.setOnClickCommand(this.btnCut, command4, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the video-clear layout to a VideoClearActivityViewModel. The constructor sorts the
 * layout's views into slots, passes the id-mapped ones to the parent binding, keeps three tagged
 * click views and marks the binding dirty. setVariable stores the model and raises bit 0x1, and
 * invalidateAll sets bit 0x2. A later executeBindings takes and clears those bits under the lock;
 * if either bit was set, it fetches four commands from the model and attaches them to the three
 * kept views and the play button.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoClearActivityViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoClearBindingImpl extends ActivityVideoClearBinding {

  /**
   * Maps layout view ids to their slot in the array built by mapBindings. Slots start at 4 because
   * 0 is the root and 1–3 are the tagged click views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionLayout, 4);
    sViewsWithIds.put(R.id.dragContainer, 5);
    sViewsWithIds.put(R.id.durationText, 6);
    sViewsWithIds.put(R.id.playButton, 7);
    sViewsWithIds.put(R.id.playerContainer, 8);
    sViewsWithIds.put(R.id.rxPlayer, 9);
    sViewsWithIds.put(R.id.timeLineView, 10);
    sViewsWithIds.put(R.id.timeText, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
    sViewsWithIds.put(R.id.videoContainer, 13);
    sViewsWithIds.put(R.id.videoLayout, 14);
    sViewsWithIds.put(R.id.videoTrackView, 15);
  }
  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public ActivityVideoClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: root at 0, tagged views 1–3, and the twelve id-mapped views 4–15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityVideoClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fixes a slot's view type, so a layout whose view at that id has another type fails
    // here with ClassCastException.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[4]
      , (com.dalnomex.tools.videoedit.weight.MyTouchFramelayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
      , (app.videoedit.ui.widget.timeline.TimeLineView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.FrameLayout) bindings[14]
      , (app.videoedit.ui.widget.timeline.VideoTrackView) bindings[15]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: add a box; slot 3: remove the marks
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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
    // 20: videoClearActivityViewModel
    if (20 == variableId) {
      this.mViewModel = (VideoClearActivityViewModel) variable;
      synchronized(this) {
        // Sets only the model bit. For example, flags of 0 become 0x1, and a 0x2 left by
        // invalidateAll becomes 0x3; both pass executeBindings' 0x3 test.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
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
    // Flags are read and zeroed in one locked step, so a change made during binding sets a fresh
    // bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoClearActivityViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model yet, all four commands stay null, and null is what gets attached.
      if (viewModel != null) {
        command1 = viewModel.getCloseCommand();
        command2 = viewModel.getAddBoxCommand();
        command3 = viewModel.getRemoveCommand();
        command4 = viewModel.getPlayCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      ToastUtils.setOnClickCommand(this.playButton, command4, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the aspect-ratio screen's views and passes ten click commands from VideoRateViewModel to
 * them. The public constructor maps the tree into 33 slots. Slot 0 is the root. Slots 1 to 8 are
 * views with no entry in sViewsWithIds, kept privately. Slots 9 to 32 are the id-mapped views
 * handed up to the superclass fields. invalidateAll and setVariable each set a dirty bit and
 * request a rebind. executeBindings takes the bits and passes out every command whenever either
 * bit is set.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalnomex.tools.videoedit.R;
import com.dalnomex.tools.videoedit.VideoRateViewModel;

import app.mvvm.base.binding.command.BindingCommand;
import lib.binding.view.adapter.ToastUtils;

public class ActivityVideoRateBindingImpl extends ActivityVideoRateBinding {

  /**
   * Maps each id to its slot. The values run from 9 to 32 without gaps, so adding a view needs a
   * new slot and a larger count passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clearResultLayout, 9);
    sViewsWithIds.put(R.id.ivRate11, 10);
    sViewsWithIds.put(R.id.ivRate169, 11);
    sViewsWithIds.put(R.id.ivRate34, 12);
    sViewsWithIds.put(R.id.ivRate43, 13);
    sViewsWithIds.put(R.id.ivRate916, 14);
    sViewsWithIds.put(R.id.ivRateOriginal, 15);
    sViewsWithIds.put(R.id.loadingView, 16);
    sViewsWithIds.put(R.id.playIcon, 17);
    sViewsWithIds.put(R.id.playerContainer, 18);
    sViewsWithIds.put(R.id.playerFrame, 19);
    sViewsWithIds.put(R.id.previewContainer, 20);
    sViewsWithIds.put(R.id.previewLayout, 21);
    sViewsWithIds.put(R.id.resultLayout, 22);
    sViewsWithIds.put(R.id.rxPlayer, 23);
    sViewsWithIds.put(R.id.titleBar, 24);
    sViewsWithIds.put(R.id.tvRate11, 25);
    sViewsWithIds.put(R.id.tvRate169, 26);
    sViewsWithIds.put(R.id.tvRate34, 27);
    sViewsWithIds.put(R.id.tvRate43, 28);
    sViewsWithIds.put(R.id.tvRate916, 29);
    sViewsWithIds.put(R.id.tvRateOriginal, 30);
    sViewsWithIds.put(R.id.videoContainer, 31);
    sViewsWithIds.put(R.id.videoLayout, 32);
  }
  // views
  @NonNull
  private final View mboundView1;
  /**
   * Slots 2 to 8 are kept only so that executeBindings can give each of them its command.
   */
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
  @NonNull
  private final View mboundView7;
  @NonNull
  private final View mboundView8;

  public ActivityVideoRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 33 is one more than the highest slot, 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private ActivityVideoRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[17]
      , (android.widget.FrameLayout) bindings[18]
      , (android.widget.FrameLayout) bindings[19]
      , (android.widget.FrameLayout) bindings[20]
      , (android.widget.FrameLayout) bindings[21]
      , (android.widget.FrameLayout) bindings[22]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.FrameLayout) bindings[31]
      , (android.widget.FrameLayout) bindings[32]
      );
    ((View) bindings[0]).setTag(null);
    // slot 1: back; slot 2: export; slot 3: original; slot 4: 9:16; slot 5: 16:9; slot 6: 1:1; slot 7: 4:3; slot 8: 3:4
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    // After each unnamed view's reference is kept, the tag that located it is cleared, which
    // leaves the view's tag free.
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
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Rebind-all bit. executeBindings handles it exactly as it handles the model bit 0x1.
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
    // 27: videoRateViewModel
    if (27 == variableId) {
      // The cast throws ClassCastException if an object of another type is passed with id 27.
      this.mViewModel = (VideoRateViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies listeners of property 27 on this binding before the rebind is requested.
      notifyPropertyChanged(27);
      super.requestRebind();
      return true;
    }
    // Any other id is rejected, which tells the caller that this layout has no such variable.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passes a local field count of 0 and no observable
    // field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the flags cleared under the lock, so bits set during this pass
      // survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoRateViewModel viewModel = mViewModel;
    BindingCommand command1 = null;
    BindingCommand command2 = null;
    BindingCommand command3 = null;
    BindingCommand command4 = null;
    BindingCommand command5 = null;
    BindingCommand command6 = null;
    BindingCommand command7 = null;
    BindingCommand command8 = null;
    BindingCommand command9 = null;
    BindingCommand command10 = null;
    // Bits 0x1 and 0x2 lead to the same work, so any model change rewires all ten views, not only
    // the ones that changed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all ten commands stay null and are still passed on. Each view is given
      // null rather than being skipped.
      if (viewModel != null) {
        command1 = viewModel.getBackCommand();
        command2 = viewModel.getExportCommand();
        command3 = viewModel.getOriginalCommand();
        command4 = viewModel.getRatio9x16Command();
        command5 = viewModel.getRatio16x9Command();
        command6 = viewModel.getRatio1x1Command();
        command7 = viewModel.getRatio4x3Command();
        command8 = viewModel.getRatio3x4Command();
        command9 = viewModel.getPlayCommand();
        command10 = viewModel.getPauseCommand();
      }
      ToastUtils.setOnClickCommand(this.mboundView1, command1, false);
      ToastUtils.setOnClickCommand(this.mboundView2, command2, false);
      ToastUtils.setOnClickCommand(this.mboundView3, command3, false);
      ToastUtils.setOnClickCommand(this.mboundView4, command4, false);
      ToastUtils.setOnClickCommand(this.mboundView5, command5, false);
      ToastUtils.setOnClickCommand(this.mboundView6, command6, false);
      ToastUtils.setOnClickCommand(this.mboundView7, command7, false);
      ToastUtils.setOnClickCommand(this.mboundView8, command8, false);
      // playIcon and playerFrame are id-mapped views held by the superclass, so this uses the
      // public fields instead of private slots.
      ToastUtils.setOnClickCommand(this.playIcon, command9, false);
      ToastUtils.setOnClickCommand(this.playerFrame, command10, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

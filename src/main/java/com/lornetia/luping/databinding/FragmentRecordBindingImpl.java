/*
 * Connects the record screen's layout to a RecordViewModel. setRecordViewModel stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings later reads the five click commands from the
 * model and installs them on the five buttons through ToastUtils.setOnClickCommand. Slots 1 to 5
 * and the root are missing from sViewsWithIds, and the constructor clears their tags after
 * mapping. The flags are read and reset in one synchronized block, so a setter call on another
 * thread is not lost between the read and the reset.
 */
package com.lornetia.luping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mvvm.base.binding.command.BindingCommand;
import com.lornetia.luping.R;
import com.lornetia.luping.ui.record.RecordViewModel;
import lib.binding.view.adapter.ToastUtils;

/**
 * Binds fragment_record: the record, stop, pause, floating-window and camera buttons (found by
 * their binding tags) to RecordViewModel's click commands, the other views by id.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

  /**
   * Covers slots 6 to 15 only; slots 0 to 5 are left out of this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_top_back, 6);
    sViewsWithIds.put(R.id.img_title, 7);
    sViewsWithIds.put(R.id.tv_des, 8);
    sViewsWithIds.put(R.id.group_no_record, 9);
    sViewsWithIds.put(R.id.group_recording, 10);
    sViewsWithIds.put(R.id.line0, 11);
    sViewsWithIds.put(R.id.view0, 12);
    sViewsWithIds.put(R.id.view1, 13);
    sViewsWithIds.put(R.id.line1, 14);
    sViewsWithIds.put(R.id.recycle_view, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root, the five buttons and the ten views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type of the matching superclass parameter, in that parameter order.
    // If a view's type in the layout changes, inflation fails here with a ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (androidx.constraintlayout.widget.Group) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[13]
      );
    // The tags of the mapped buttons are needed only while mapBindings runs, so they are cleared
    // once the fields hold the views.
    this.tvRecord.setTag(null);
    this.tvStop.setTag(null);
    this.tvPause.setTag(null);
    this.tvXuan.setTag(null);
    this.tvCamera.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. executeBindings tests 0x3, so after construction it binds
        // the buttons even though no view model has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is BR.recordViewModel
    if (7 == variableId) {
      // Any value that is not a RecordViewModel throws ClassCastException here. Null is accepted
      // and leads to null commands.
      setRecordViewModel((RecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecordViewModel(@Nullable RecordViewModel recordViewModel) {
    this.mRecordViewModel = recordViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so a full rebind that is already requested is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during this pass sets a
      // fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordViewModel recordViewModel = mRecordViewModel;
    BindingCommand recordViewModelRecordCommand = null;
    BindingCommand recordViewModelStopCommand = null;
    BindingCommand recordViewModelPauseCommand = null;
    BindingCommand recordViewModelFloatWindowCommand = null;
    BindingCommand recordViewModelCameraCommand = null;

    // Runs on a model change (0x1) or a full rebind (0x2). Example: right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the buttons are bound.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model, all five commands stay null, and each button is still passed its null
      // command below.
      if (recordViewModel != null) {
        recordViewModelRecordCommand = recordViewModel.getRecordCommand();
        recordViewModelStopCommand = recordViewModel.getStopCommand();
        recordViewModelPauseCommand = recordViewModel.getPauseCommand();
        recordViewModelFloatWindowCommand = recordViewModel.getFloatWindowCommand();
        recordViewModelCameraCommand = recordViewModel.getCameraCommand();
      }
      ToastUtils.setOnClickCommand(this.tvRecord, recordViewModelRecordCommand, false);
      ToastUtils.setOnClickCommand(this.tvStop, recordViewModelStopCommand, false);
      ToastUtils.setOnClickCommand(this.tvPause, recordViewModelPauseCommand, false);
      ToastUtils.setOnClickCommand(this.tvXuan, recordViewModelFloatWindowCommand, false);
      ToastUtils.setOnClickCommand(this.tvCamera, recordViewModelCameraCommand, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

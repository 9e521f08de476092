/*
 * Looks up the sixteen views of an inflated activity_video_list tree and hands them to the base
 * binding. The layout binds no data, so invalidateAll only sets a dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.R;

/**
 * Binds the views of R.layout.activity_video_list by id.
 */
public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.cl_controller, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.iv_full_screen, 7);
    sViewsWithIds.put(R.id.tv_current_time, 8);
    sViewsWithIds.put(R.id.seek_bar, 9);
    sViewsWithIds.put(R.id.tv_total_time, 10);
    sViewsWithIds.put(R.id.iv_previous, 11);
    sViewsWithIds.put(R.id.iv_rewind, 12);
    sViewsWithIds.put(R.id.iv_play, 13);
    sViewsWithIds.put(R.id.iv_forward, 14);
    sViewsWithIds.put(R.id.iv_next, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root at 0 plus sixteen mapped views. The count must grow with any id
    // added to the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the base constructor's alphabetical order, not in slot order. clController
    // comes first from slot 5 and videoView comes last from slot 3. The seven ImageView casts
    // would not catch two swapped indices.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (android.widget.SeekBar) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.VideoView) bindings[3]
      );
    // The root's plain tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call comes last, after every view field is set, so the first rebind sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. This 1 replaces the all-ones value that the
        // field initializer set before the constructor body called here.
        mDirtyFlags = 0x1L;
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
    // The layout has no variables: any id is accepted and the value ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

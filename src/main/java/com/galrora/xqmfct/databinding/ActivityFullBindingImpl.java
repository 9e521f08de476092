/*
 * Maps a layout with a VideoView, SeekBar, RecyclerView and several image, text and container
 * views into a 17-slot array via mapBindings and sViewsWithIds, then passes slots 1 to 16 to the
 * base constructor in its parameter order and keeps slot 0 as the root. No variables are bound:
 * executeBindings only clears mDirtyFlags, invalidateAll sets 0x1 and requests a rebind, and
 * hasPendingBindings is true while any bit is set.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.djx.djxsdk_lite.R;

public class ActivityFullBindingImpl extends ActivityFullBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each of the sixteen IDs gets its own slot from 1 to 16; adding a view means adding a slot
    // here and raising the array length passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366271, 1);
    sViewsWithIds.put(2131363396, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 4);
    sViewsWithIds.put(2131362050, 5);
    sViewsWithIds.put(2131364691, 6);
    sViewsWithIds.put(2131363779, 7);
    sViewsWithIds.put(2131364635, 8);
    sViewsWithIds.put(2131362078, 9);
    sViewsWithIds.put(2131362660, 10);
    sViewsWithIds.put(2131362675, 11);
    sViewsWithIds.put(2131362676, 12);
    sViewsWithIds.put(2131362658, 13);
    sViewsWithIds.put(2131362056, 14);
    sViewsWithIds.put(com.bytedance.sdk.nov.novsdk_core.R.id.recycler_view, 15);
    sViewsWithIds.put(2131362530, 16);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 17 covers the root in slot 0 plus slots 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order, not slot order: the VideoView in slot 1 is the last argument
    // and the Guideline in slot 16 is the fourth, so a wrong slot index surfaces as a
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[16]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (android.widget.SeekBar) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.VideoView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}

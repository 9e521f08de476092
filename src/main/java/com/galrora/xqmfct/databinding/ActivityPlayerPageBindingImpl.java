/*
 * Maps the player page's eleven views by id into a twelve-slot array and passes them to the parent
 * constructor in its parameter order. It then tags the ConstraintLayout root with this binding.
 * The layout declares no variables, so setVariable ignores its arguments and executeBindings just
 * clears the dirty flag.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.R;

/**
 * Binds the views of R.layout.activity_player_page by id.
 */
public class ActivityPlayerPageBindingImpl extends ActivityPlayerPageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's view order, from iv_back at 1 through iv_next at 11.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_song_name, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.iv_needle, 4);
    sViewsWithIds.put(R.id.iv_like, 5);
    sViewsWithIds.put(R.id.tv_current_time, 6);
    sViewsWithIds.put(R.id.sb_progress, 7);
    sViewsWithIds.put(R.id.tv_total_time, 8);
    sViewsWithIds.put(R.id.iv_play, 9);
    sViewsWithIds.put(R.id.iv_previous, 10);
    sViewsWithIds.put(R.id.iv_next, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPlayerPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 and the ids at 1 to 11. Adding a view means adding a slot and
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityPlayerPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order, so slots are picked out by name. For example,
    // ivNext, fifth in the list, comes from slot 11, and ivPlay comes from slot 9.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.SeekBar) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      );
    // Unlike the other screens here, the root is a ConstraintLayout, and this cast requires it to
    // stay one.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set here and cleared in executeBindings; hasPendingBindings reports whether it is
        // nonzero.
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

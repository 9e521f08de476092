/*
 * Creates the book layout's binding by letting mapBindings fill a nine-slot array from the root
 * and the view IDs listed in sViewsWithIds, then casting each slot to the type the base
 * constructor expects. Dirty state lives in mDirtyFlags: invalidateAll sets 0x2 and schedules a
 * rebind, hasPendingBindings is true while any bit remains, and executeBindings clears all bits
 * without updating a view.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornetia.luping.R;
import com.galrora.xqmfct.ui.story.BookViewModel;

public class ActivityBookBindingImpl extends ActivityBookBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 2);
    sViewsWithIds.put(2131364633, 3);
    sViewsWithIds.put(2131363673, 4);
    sViewsWithIds.put(2131364660, 5);
    sViewsWithIds.put(com.hhjz.adlib.R.id.cl_bottom, 6);
    sViewsWithIds.put(2131362031, 7);
    sViewsWithIds.put(2131364682, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots hold the root at 0 and the eight mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the parameters: the checkbox comes from slot 7, the
    // bottom bar from 6 and the RecyclerView from 4, so a changed slot in the map must be changed
    // here as well.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.CheckBox) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 7, returning false for any other id.
    if (7 == variableId) {
      BookViewModel vm = (BookViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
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

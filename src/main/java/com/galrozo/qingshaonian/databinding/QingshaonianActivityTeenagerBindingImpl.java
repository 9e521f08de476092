/*
 * Concrete binding for the teen mode screen. mapBindings puts the root LinearLayout into slot 0
 * and the seven views into the slots sViewsWithIds assigns their ids, 8 in all. The private
 * constructor casts the slots into the parent's fields. Nothing is written to the views on
 * binding, so the only state is the dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package com.galrozo.qingshaonian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrozo.qingshaonian.R;

/**
 * Binds the views of R.layout.qingshaonian_activity_teenager by id.
 */
public class QingshaonianActivityTeenagerBindingImpl extends QingshaonianActivityTeenagerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Back is slot 1 and the change-password link slot 7; slot 0 belongs to the root, so
    // mapBindings gets a count of 8.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.use_icon_1, 2);
    sViewsWithIds.put(R.id.use_icon_2, 3);
    sViewsWithIds.put(R.id.use_icon_3, 4);
    sViewsWithIds.put(R.id.use_icon_4, 5);
    sViewsWithIds.put(R.id.btn_open, 6);
    sViewsWithIds.put(R.id.tv_change_password, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QingshaonianActivityTeenagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private QingshaonianActivityTeenagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's alphabetical parameters: back 1, btnOpen 6,
    // tvChangePassword 7, then icons 2 to 5. This order must stay in step with sViewsWithIds.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag, which only served to pick this class, before setRootTag links the
    // root to this binding.
    this.mboundView0.setTag(null);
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
    // Returns true from construction until executeBindings runs, and again after each
    // invalidateAll.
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

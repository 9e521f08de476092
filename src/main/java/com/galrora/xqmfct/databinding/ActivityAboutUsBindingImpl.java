/*
 * Locates the about-us views with mapBindings, which uses sViewsWithIds to put each view ID into a
 * fixed array slot, and hands those slots to the base constructor. Pending work is tracked in
 * mDirtyFlags: invalidateAll sets a bit and schedules a rebind, hasPendingBindings reports any set
 * bit, and executeBindings only clears the flags, since this layout has no variables or
 * expressions to apply.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornetia.luping.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry sends a view ID to a slot in the mapBindings array; slot 0 is reserved for the
    // root, so renumbering a slot means changing the matching index in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.img_logo, 2);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_appName, 3);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_version, 4);
    sViewsWithIds.put(2131366262, 5);
    sViewsWithIds.put(2131366261, 6);
    sViewsWithIds.put(2131366263, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length must exceed the highest slot: slots 0 to 7 need 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[7]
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

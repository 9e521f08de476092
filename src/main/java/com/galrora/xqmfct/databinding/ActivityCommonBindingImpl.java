/*
 * Binds a layout with a header and a fragment container: mapBindings fills a five-slot array using
 * sViewsWithIds, and the constructor casts slots 1 to 4 for the base class and slot 0 to the root.
 * The dirty-flag methods share mDirtyFlags under this object's lock; invalidateAll sets 0x2 and
 * requests a rebind, and executeBindings only resets the flags.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.pangrowthsdk.R;
import com.svkj.basemvvm.base.BaseViewModel;

public class ActivityCommonBindingImpl extends ActivityCommonBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(2131362077, 2);
    sViewsWithIds.put(com.bytedance.sdk.djx.djxsdk_lite.R.id.iv_back, 3);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The header layout comes from slot 2 and the fragment container from slot 1, the reverse of
    // their slot order.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.fragment.app.FragmentContainerView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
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
    // Only variable id 4 returns true; any other id returns false.
    if (4 == variableId) {
      BaseViewModel viewModel = (BaseViewModel) variable;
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

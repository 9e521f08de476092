/*
 * Builds the history layout's binding with the same slot scheme as the collection layout:
 * sViewsWithIds sends view IDs to slots, mapBindings fills a six-slot array, and the constructor
 * casts slots 1 to 5 for the base class and keeps slot 0 as the root. invalidateAll marks bit 0x2
 * and asks for a rebind; executeBindings clears the flags without touching any view, so
 * hasPendingBindings turns false after the next pass.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.djx.djxsdk_lite.R;
import com.galrora.xqmfct.ui.home.HomeViewModel;

public class ActivityActHistoryBindingImpl extends ActivityActHistoryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362078, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 3);
    sViewsWithIds.put(2131364614, 4);
    sViewsWithIds.put(2131363744, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityActHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityActHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the RecyclerView
    // comes from slot 5 and the empty text from slot 4.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared and
    // setRootTag then links this binding to root.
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
    // Returns true only for variable id 1 and false for every other id.
    if (1 == variableId) {
      HomeViewModel viewModel = (HomeViewModel) variable;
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

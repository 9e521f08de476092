/*
 * Creates the video row binding from an inflated view. mapBindings fills a four-slot array: slot 0
 * is the root ConstraintLayout and slots 1 to 3 are cover_image, title_text and loading_view. The
 * private constructor passes each one to the base. Because the root is the rootLayout field, no
 * separate private root field is kept here.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.R;

/**
 * Binds the views of R.layout.layout_video_item by id.
 */
public class LayoutVideoItemBindingImpl extends LayoutVideoItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
  }

  public LayoutVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // loadingView takes slot 3 and rootLayout takes slot 0, so parameter order follows field
    // names, not slots.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    // The tag is cleared on rootLayout, which is slot 0 and therefore the root itself.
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
    // The layout has no variables: any id is accepted and the value ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to set on any view; clearing the flags is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

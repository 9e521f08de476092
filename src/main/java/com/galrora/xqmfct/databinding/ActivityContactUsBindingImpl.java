/*
 * Wires the contact layout's back button to the view model's clickBack command. setVariable stores
 * the view model, marks bit 0x1 and requests a rebind; executeBindings then takes and clears the
 * flags under the lock, and when bit 0x1 or 0x2 was set hands the command to
 * ToastUtils.setOnClickCommand. invalidateAll sets 0x2, so the first pass after construction
 * applies the command even before a view model arrives.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.svkj.basemvvm.base.BaseViewModel;

import lib.binding.view.adapter.ToastUtils;
import app.mvvm.base.binding.command.BindingCommand;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the contact text is mapped by ID here; the back button carries a binding expression, so
    // mapBindings finds it in slot 1 through its own tag.
    sViewsWithIds.put(2131364618, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.backButton.setTag(null);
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
    if (4 == variableId) {
      this.mViewModel = (BaseViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing inside the lock means a setVariable racing with this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = mViewModel;
    BindingCommand viewModelClickBack = null;
    // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the command is rebound;
    // flags of 0 skip the update.
    long viewModelChanged = dirtyFlags & 0x3L;

    if (viewModelChanged != 0 && viewModel != null) {
      viewModelClickBack = viewModel.clickBack;
    }
    // bind the view model's back command to the back button
    if (viewModelChanged != 0) {
      // When the view model is null the button is given a null command.
      ToastUtils.setOnClickCommand(this.backButton, viewModelClickBack, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

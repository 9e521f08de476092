/*
 * Collects the nine views of the phone login layout by id into a ten-slot array. It hands them to
 * the parent constructor in that constructor's parameter order. The layout has no variables or
 * observed fields, so the binding's only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.R;

/**
 * Binds the views of R.layout.activity_login_phone by id.
 */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout's view order, not the field order: phone_value is slot 1 and
    // wx_login is slot 9.
    sViewsWithIds.put(R.id.phone_value, 1);
    sViewsWithIds.put(R.id.verify_value, 2);
    sViewsWithIds.put(R.id.send_code, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
    sViewsWithIds.put(R.id.agree_check, 5);
    sViewsWithIds.put(R.id.user_agreement, 6);
    sViewsWithIds.put(R.id.privacy_policy, 7);
    sViewsWithIds.put(R.id.account_login, 8);
    sViewsWithIds.put(R.id.wx_login, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root at 0 and the ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter list, so each slot is picked by name: accountLogin
    // comes from slot 8, agreeCheck from 5 and phoneValue from 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.EditText) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The cast requires the layout root to be a LinearLayout. Its tag is then cleared, and
    // setRootTag attaches this binding to the root.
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

/*
 * Builds FragmentAllPhotoBinding from an inflated layout. mapBindings fills a seven-slot array
 * through sViewsWithIds, and the private constructor casts the slots into the six base parameters,
 * keeping slot 0 as mboundView0. setVariable accepts a PlayViewModel under id 7 without binding
 * it. mDirtyFlags, locked on this, is the only state shared by invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.djxsdk_lite.R;
import com.galrora.xqmfct.ui.play.PlayViewModel;

public class FragmentAllPhotoBindingImpl extends FragmentAllPhotoBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids from three R classes and from raw literals share one map. Only the int value is
        // matched, so slots 1 to 6 are filled only when each value equals an id in the inflated
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362077, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 3);
        sViewsWithIds.put(2131364685, 4);
        sViewsWithIds.put(com.bytedance.sdk.nov.novsdk_core.R.id.recycler_view, 5);
        sViewsWithIds.put(2131362486, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentAllPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentAllPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, keyed by R.id.iv_back, becomes photoImage. Slot 5 becomes photoList and slot 4
        // becomes photoTitle. Slots 1, 6 and 3 go to parameters that the base class does not
        // store.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and any nonzero value keeps hasPendingBindings true.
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
        // For example, setVariable(7, vm) returns true and any other id returns false. A non-null
        // object that is not a PlayViewModel throws ClassCastException at the cast.
        if (7 == variableId) {
            // the view model is accepted but not bound to any view
            PlayViewModel viewModel = (PlayViewModel) variable;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

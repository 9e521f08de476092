/*
 * Maps an inflated home layout onto FragmentHomeBinding. mapBindings walks the root into a
 * twelve-slot array using sViewsWithIds. The private constructor casts the slots into seven
 * ImageViews, two RecyclerViews, a TabLayout and a TextView, and keeps the root NestedScrollView
 * as mboundView0. A HomeViewModel under id 7 is accepted without being bound, and mDirtyFlags,
 * under a lock, tracks whether a rebind is pending.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galrora.xqmfct.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values run from 1 to 11 with no gaps. The array size passed to mapBindings, 12 here,
        // must stay above the largest value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362672, 1);
        sViewsWithIds.put(2131361978, 2);
        sViewsWithIds.put(2131361979, 3);
        sViewsWithIds.put(2131361980, 4);
        sViewsWithIds.put(2131361981, 5);
        sViewsWithIds.put(2131361982, 6);
        sViewsWithIds.put(2131362671, 7);
        sViewsWithIds.put(2131364674, 8);
        sViewsWithIds.put(2131363942, 9);
        sViewsWithIds.put(2131363744, 10);
        sViewsWithIds.put(2131363745, 11);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed seventh, after slots 2 to 7, so the base field order does not follow
        // slot order. Keep the casts and the map in step whenever either one changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TabLayout) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully built binding.
        // hasPendingBindings stays true from here until executeBindings runs.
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
        if (7 == variableId) {
            // the view model is accepted but not bound to any view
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

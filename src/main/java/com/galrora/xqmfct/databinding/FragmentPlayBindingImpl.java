/*
 * Maps an inflated play layout onto FragmentPlayBinding. mapBindings collects seven slots by id,
 * the private constructor passes three RecyclerViews and three TextViews to the base class, and
 * the root NestedScrollView stays as mboundView0. A PlayViewModel under id 7 is accepted without
 * binding, and mDirtyFlags, under a lock, is the state the flag methods share.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrora.xqmfct.ui.play.PlayViewModel;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // RecyclerViews sit in slots 1, 3 and 6, and TextViews in slots 2, 4 and 5. The array size
        // of 7 must stay above the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363746, 1);
        sViewsWithIds.put(2131364653, 2);
        sViewsWithIds.put(2131363747, 3);
        sViewsWithIds.put(2131364654, 4);
        sViewsWithIds.put(2131364658, 5);
        sViewsWithIds.put(2131363744, 6);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first, ahead of slots 1 and 3, so the first RecyclerView parameter
        // comes from the last key in the map.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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
            // Clearing the flag is the whole rebind, since no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes the views of the layout behind FragmentMineBinding. mapBindings collects eleven slots
 * from the root by id, and the private constructor passes slots 1 to 10 to the base class and
 * keeps the root ConstraintLayout as mboundView0. A MineViewModel under id 11 is accepted but not
 * bound, so the only live state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrora.xqmfct.ui.mine.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A key resolves only when its int equals an id in the inflated layout. Values 1 to 10
        // must stay below the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362549, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131364680, 3);
        sViewsWithIds.put(2131362667, 4);
        sViewsWithIds.put(2131362051, 5);
        sViewsWithIds.put(2131362059, 6);
        sViewsWithIds.put(2131362054, 7);
        sViewsWithIds.put(2131362053, 8);
        sViewsWithIds.put(2131362058, 9);
        sViewsWithIds.put(2131362486, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 9 hold five LinearLayouts, passed in the order 5, 8, 7, 9, 6. Slot 10 is a
        // FrameLayout and slot 2 is another LinearLayout. Each cast fails with ClassCastException
        // if the inflated view has a different type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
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
        // For example, setVariable(11, vm) returns true, while setVariable(7, vm) returns false
        // because 7 is not this layout's view model id.
        if (11 == variableId) {
            // the view model is accepted but not bound to any view
            MineViewModel viewModel = (MineViewModel) variable;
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

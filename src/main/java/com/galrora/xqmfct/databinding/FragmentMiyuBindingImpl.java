/*
 * Builds FragmentMiyuBinding from an inflated layout rooted at a NestedScrollView. mapBindings
 * fills a ten-slot array using sViewsWithIds, the private constructor casts slots 1 to 9 into
 * TextView, ImageView and LinearLayout parameters, and slot 0 becomes mboundView0. MiyuViewModel
 * arrives through setVariable under id 8 and is not bound. mDirtyFlags, under synchronized(this),
 * links the three flag methods.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;
import com.galrora.xqmfct.ui.home.MiyuViewModel;

public class FragmentMiyuBindingImpl extends FragmentMiyuBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362549, 1);
        // Only this key comes from the imported R class. The rest are literals, and all of them
        // are matched by int value against the inflated layout.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131363996, 3);
        sViewsWithIds.put(2131364008, 4);
        sViewsWithIds.put(2131364010, 5);
        sViewsWithIds.put(2131363935, 6);
        sViewsWithIds.put(2131361912, 7);
        sViewsWithIds.put(2131363631, 8);
        sViewsWithIds.put(2131363510, 9);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentMiyuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMiyuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot, the parameter order is 7, 2, 1, 9, 8, 6, 3, 4, 5. Each cast must match the type
        // of the view found at that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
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
                // 0x2 is the only bit written here. Because the lock is held on both sides, a
                // concurrent hasPendingBindings sees either the old value or 0x2, never a torn
                // long.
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
        if (8 == variableId) {
            // the view model is accepted but not bound to any view
            MiyuViewModel viewModel = (MiyuViewModel) variable;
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

/*
 * Binds a ConstraintLayout-rooted layout with seven mapped views: mapBindings fills eight slots,
 * with the root at 0. The private constructor passes slot 3 as a LinearLayout, slots 4, 2, 1, 5
 * and 6 as TextViews, and slot 7 as a plain View to the superclass. The binding declares no
 * variables, and a lock-guarded dirty flag, set by invalidateAll and cleared by executeBindings,
 * is its only state.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.pangrowthsdk.R;

public class LayoutMovieBindingImpl extends LayoutMovieBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131364662, 1);
        // R.id.tv_name lands in slot 2, which is the third superclass argument.
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(2131363375, 3);
        viewIds.put(2131364608, 4);
        viewIds.put(2131364683, 5);
        viewIds.put(2131364684, 6);
        viewIds.put(com.lornetia.luping.R.id.view, 7);
    }

    public LayoutMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private LayoutMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass out of slot order, starting with slot 3, so each cast must
        // match the view type at that slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

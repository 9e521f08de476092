/*
 * Binds a LinearLayout-rooted item: mapBindings fills three slots, with the root at 0 and the
 * views for the two viewIds entries at 1 and 2. Those two are passed to the superclass as a
 * TextView and a plain View. The binding declares no variables, so rebinding consists only of
 * setting and clearing one lock-guarded flag.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornetia.luping.R;

public class ItemTabView2BindingImpl extends ItemTabView2Binding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131364695, 1);
        viewIds.put(R.id.view_line, 2);
    }

    public ItemTabView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private ItemTabView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables the all-dirty marker is 0x1, where the view-model bindings
                // above use 0x2; any nonzero value counts as pending.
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
        // Returns true for every id and ignores the value, so callers cannot tell whether a
        // variable name is known.
        boolean variableSet = true;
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

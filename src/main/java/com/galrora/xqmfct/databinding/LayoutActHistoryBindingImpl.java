/*
 * Binds a LinearLayout-rooted row with the same id table as the goods row: five slots, with the
 * root at 0. Slots 3 and 4 become the two images, slot 1 the title, and slot 2 the detail text
 * that the superclass drops. No variables are declared; the lock-guarded dirtyFlags is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.pangrowthsdk.R;

public class LayoutActHistoryBindingImpl extends LayoutActHistoryBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The R.id.tv_name entry puts that view in slot 1, so it becomes titleText.
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(2131366198, 2);
        viewIds.put(2131362633, 3);
        viewIds.put(2131362660, 4);
    }

    public LayoutActHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private LayoutActHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is still cast to TextView even though the superclass keeps no field for it, so a
        // view of another type there would throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Returns true for any id and stores nothing.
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

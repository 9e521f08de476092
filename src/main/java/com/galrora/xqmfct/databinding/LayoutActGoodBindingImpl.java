/*
 * Binds a LinearLayout-rooted row: mapBindings fills five slots, with the root at 0 and four
 * id-matched views at 1 to 4. The private constructor passes slots 3 and 4 as the two images and
 * slots 1 and 2 as the name and value texts. No variables are declared, so the only state is a
 * lock-guarded dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.pangrowthsdk.R;

public class LayoutActGoodBindingImpl extends LayoutActGoodBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // R.id.tv_name maps to slot 1, which becomes nameText; slot 2 becomes valueText.
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(2131366198, 2);
        viewIds.put(2131362633, 3);
        viewIds.put(2131362660, 4);
    }

    public LayoutActGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot in viewIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private LayoutActGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Every variable id is reported as set, although nothing is stored.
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

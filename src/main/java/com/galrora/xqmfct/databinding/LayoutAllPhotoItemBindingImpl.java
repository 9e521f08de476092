/*
 * Binds a ConstraintLayout-rooted item: mapBindings fills five slots. The private constructor
 * passes slot 0 as the inherited rootLayout, slot 1 as photoImage, slot 2 as the ImageFilterView
 * the superclass does not keep, and slots 3 and 4 as iconImage and badgeImage. With no variables,
 * the only state is a lock-guarded dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornetia.luping.R;

public class LayoutAllPhotoItemBindingImpl extends LayoutAllPhotoItemBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // R.id.iv_icon maps to slot 1, which the constructor passes as photoImage, not as
        // iconImage.
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(2131366290, 2);
        viewIds.put(2131362660, 3);
        viewIds.put(2131364685, 4);
    }

    public LayoutAllPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private LayoutAllPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            );
        // rootLayout is assigned inside the superclass constructor, so it can be used right after
        // super returns.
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
        // Reports success for every id without storing anything.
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

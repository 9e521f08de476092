/*
 * Gives typed access to the views of an inflated rename dialog. The public constructor has
 * mapBindings fill a five-slot array from the root through sViewsWithIds, and the private
 * constructor casts those slots into the base fields. invalidateAll, hasPendingBindings and
 * executeBindings share only mDirtyFlags, and each touches it under synchronized(this).
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hhjz.adlib.R;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots 1 to 4, and slot 0 holds the root that the private constructor reads as
        // mboundView0. A key resolves only if its int value equals an id in the inflated layout,
        // whichever R class or literal it comes from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.bytedance.pangrowthsdk.R.id.iv_close, 2);
        sViewsWithIds.put(2131362086, 3);
        sViewsWithIds.put(2131364694, 4);
    }
    @NonNull
    public final CardView mboundView0;

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero matches onFieldChange never reporting a change. The cast
        // order decides which slot feeds each base field; for example, slot 3 becomes the
        // EditText.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets it be found again from the view. invalidateAll
        // comes last so that every field is set before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No id is checked, so every call returns true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

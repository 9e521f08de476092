/*
 * Connects an inflated layout to its generated binding: mapBindings walks the view tree once and
 * fills an eight-slot array, with the root ConstraintLayout at slot 0 and the views whose ids
 * appear in viewIds at slots 1 to 7. The private constructor casts those slots and hands them to
 * the superclass. A single lock-guarded dirtyFlags value records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;
import com.galrora.xqmfct.ui.story.StoryViewModel;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {
    /**
     * Maps each view id to its slot in the bindings array; for example the R.id.top entry sends
     * that view to slot 2, which the constructor casts to ShapeableImageView.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings; every
     * access goes through synchronized(this), because Java does not guarantee that a plain long
     * write is atomic.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362637, 1);
        viewIds.put(R.id.top, 2);
        viewIds.put(com.bytedance.pangrowthsdk.R.id.textView, 3);
        viewIds.put(2131363395, 4);
        viewIds.put(2131363453, 5);
        viewIds.put(2131364656, 6);
        viewIds.put(com.bytedance.pangrowthsdk.R.id.viewpager, 7);
    }

    public FragmentStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest slot in viewIds, 7, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the all-dirty marker and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // setVariable(18, vm) returns true after the cast to StoryViewModel, and any other id
        // returns false; null passes the cast, while an object of another type throws
        // ClassCastException.
        if (18 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            StoryViewModel vm = (StoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given zero observable fields, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}

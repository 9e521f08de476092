/*
 * Binds a twelve-slot layout: mapBindings places the root ConstraintLayout in slot 0 and eleven
 * id-matched views in slots 1 to 11. The private constructor casts these to one ImageView, one
 * RecyclerView and nine TextViews for the superclass. A lock-guarded dirtyFlags value tracks
 * pending rebinds: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.ui.play.film.FilmViewModel;

public class FragmentTeleplayBindingImpl extends FragmentTeleplayBinding {
    /**
     * Each entry's value is that view's array slot; the superclass does not take its arguments in
     * slot order, so slot 11, the RecyclerView, is passed second.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362668, 1);
        viewIds.put(2131364570, 2);
        viewIds.put(2131364573, 3);
        viewIds.put(2131364571, 4);
        viewIds.put(2131364575, 5);
        viewIds.put(2131364578, 6);
        viewIds.put(2131364576, 7);
        viewIds.put(2131364580, 8);
        viewIds.put(2131364583, 9);
        viewIds.put(2131364581, 10);
        viewIds.put(2131363744, 11);
    }

    public FragmentTeleplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private FragmentTeleplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order, for example 2, 4 and 3 for the first three TextViews, so
        // any change to viewIds means checking every index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only variable id 5 is accepted and cast to FilmViewModel; every other id returns false.
        if (5 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            FilmViewModel vm = (FilmViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

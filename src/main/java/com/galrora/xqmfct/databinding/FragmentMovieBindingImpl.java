/*
 * Hands the views of an inflated movie layout to FragmentMovieBinding. mapBindings fills a
 * fifteen-slot array from the root by id, the private constructor casts slots 1 to 14 into one
 * ImageView, one RecyclerView and twelve TextViews, and slot 0 stays as the root ConstraintLayout.
 * setVariable accepts a FilmViewModel under id 5, the same id and type as FragmentFilmBindingImpl.
 * The flag methods share only mDirtyFlags.
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrora.xqmfct.ui.play.film.FilmViewModel;

public class FragmentMovieBindingImpl extends FragmentMovieBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 come in three groups of four ids. Within each group the slot numbers rise
        // but the ids do not, so slot order cannot be read from id order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362668, 1);
        sViewsWithIds.put(2131364570, 2);
        sViewsWithIds.put(2131364573, 3);
        sViewsWithIds.put(2131364571, 4);
        sViewsWithIds.put(2131364572, 5);
        sViewsWithIds.put(2131364575, 6);
        sViewsWithIds.put(2131364578, 7);
        sViewsWithIds.put(2131364576, 8);
        sViewsWithIds.put(2131364577, 9);
        sViewsWithIds.put(2131364580, 10);
        sViewsWithIds.put(2131364583, 11);
        sViewsWithIds.put(2131364581, 12);
        sViewsWithIds.put(2131364582, 13);
        sViewsWithIds.put(2131363744, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each group of four TextViews is passed in the slot order first, third, fourth, second,
        // for example 2, 4, 5, 3. Slot 14, the last key, becomes the second parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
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
        // Any id other than 5 returns false and changes nothing. A null variable with id 5 still
        // returns true.
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            FilmViewModel viewModel = (FilmViewModel) variable;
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
            // Only the flag is reset and no view is written. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects an inflated film layout to FragmentFilmBinding. The public constructor has mapBindings
 * place the views into a ten-slot array by id, and the private constructor hands slots 1 to 9 to
 * the base class and keeps slot 0 as mboundView0. setVariable takes a FilmViewModel under id 5
 * without using it. The three flag methods coordinate only through mDirtyFlags under
 * synchronized(this).
 */
package com.galrora.xqmfct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.pangrowthsdk.R;
import com.galrora.xqmfct.ui.play.film.FilmViewModel;

public class FragmentFilmBindingImpl extends FragmentFilmBinding  {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is a slot. Keys from com.lornetia.luping.R, from
        // the imported R class and from literals mix freely, because only the int is compared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(com.lornetia.luping.R.id.back, 2);
        sViewsWithIds.put(2131362044, 3);
        sViewsWithIds.put(2131362618, 4);
        sViewsWithIds.put(com.lornetia.luping.R.id.tv1, 5);
        sViewsWithIds.put(2131362045, 6);
        sViewsWithIds.put(2131362619, 7);
        sViewsWithIds.put(com.lornetia.luping.R.id.tv2, 8);
        sViewsWithIds.put(2131366313, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentFilmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: slot 2 comes first as an
        // ImageView, and the two ConstraintLayouts come from slots 3 and 6. If a slot's type
        // disagrees with the inflated view, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ViewPager2) bindings[9]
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
        // Returns true for id 5 and false for any other id, which tells the caller this layout has
        // no such variable.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout whose root is the RecyclerView itself: mapBindings fills a one-slot array with no
 * id map, so slot 0 is both the root and the list passed to the superclass. Rebind state is a
 * single lock-guarded flag that invalidateAll sets and executeBindings clears, and setVariable
 * recognises only variable id 17.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrora.xqmfct.ui.story.StoryListViewModel;

public class FragmentStoryListBindingImpl extends FragmentStoryListBinding {
    public long dirtyFlags = -1L;

    public FragmentStoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 and a null id map mean that only the root slot is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentStoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is the root here, so this clears the root's tag after mapping.
        this.recyclerView.setTag(null);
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
        // setVariable(17, x) returns true after a cast to StoryListViewModel; any other id returns
        // false.
        if (17 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            StoryListViewModel vm = (StoryListViewModel) variable;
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
            this.dirtyFlags = 0;
        }
    }
}

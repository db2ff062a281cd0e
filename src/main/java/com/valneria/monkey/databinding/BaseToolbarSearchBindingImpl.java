/*
 * Wires a LinearLayout root into the fields of BaseToolbarSearchBinding; the root holds an
 * included toolbar_search layout, a delete ImageView and a ChipGroup container.
 * ViewDataBinding.mapBindings fills a four-slot array from the static include and id tables. The
 * constructor hands slots 2 and 3 to the base, keeps slots 0 and 1 itself and then schedules a
 * first bind. No variables or observable fields are declared, so each bind pass only clears the
 * dirty flag and forwards to the included binding. That binding also receives this binding's
 * lifecycle owner and counts toward its pending state.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public class BaseToolbarSearchBindingImpl extends BaseToolbarSearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included binding, and 2 and 3 the views with the ids
        // below. The count must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included layout is bound through ToolbarSearchBinding, a separate class from this
        // one.
        sIncludes.setIncludes(0, new String[] {"toolbar_search"}, new int[] {1}, new int[] {R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final ToolbarSearchBinding toolbarSearch;

    public BaseToolbarSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.toolbarSearch = (ToolbarSearchBinding) bindings[1];
        // Registering the child routes its rebind requests through this binding, so both are
        // executed in the same pass.
        setContainedBinding(this.toolbarSearch);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is no longer needed once mapBindings has run, so it is cleared.
        // setRootTag then stores this binding on the root view so it can be found from that view
        // later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. Setting it, together with invalidating the child,
                // makes the next pass rebind both.
                mDirtyFlags = 0x1L;
        }
        toolbarSearch.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts too, so a caller waiting for settled bindings also waits for the
        // toolbar's pending work.
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
                // No variables are declared for this layout, so the id and value are ignored and
                // every call returns true.
                return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layer binds nothing of its own, so clearing the flag is all it does before
            // running the include's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

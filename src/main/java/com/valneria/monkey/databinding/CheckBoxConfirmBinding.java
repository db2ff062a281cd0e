/*
 * Concrete CancelAccountWarningBinding for a layout with a white toolbar include, a checkbox and a
 * confirm button. The public constructor maps the root's views into a four-slot array using the
 * include table and id table built in the static block. The private constructor then hands the
 * button and checkbox to the parent and keeps the included toolbar binding. There are no
 * variables, so invalidation, pending checks, lifecycle ownership and executeBindings mostly pass
 * through to the toolbar binding.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class CheckBoxConfirmBinding extends CancelAccountWarningBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final ToolbarWhiteBinding toolbarBinding;

    public CheckBoxConfirmBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 is the root layout, slot 1 the toolbar_white include, and slots 2 and 3 the views
        // listed in sViewsWithIds. The count 4 must equal the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckBoxConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (CheckBox) bindings[2]
            );
        this.toolbarBinding = (ToolbarWhiteBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so it is treated as part of this
        // binding's work.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit. This replaces the all-ones initial value of mDirtyFlags,
        // which is assigned after the super constructor returns and before this line runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated too, so a full rebind here also refreshes it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's LiveData observers follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. No expressions live here, so the only real work is running
            // the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0 (0x1L): full rebind */

    static {
        // The size 4 equals the slot count given to mapBindings. setIncludes records that the
        // element in slot 0 contains toolbar_white in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valneria.monkey.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
}

/*
 * Binds a layout with a LinearLayout root, an included toolbar_white layout and one view with id
 * ll_cancel_account. It has no variables or expressions of its own. Its work is to keep the
 * included toolbar's binding in step with it. Invalidation, the pending-work check, the lifecycle
 * owner and binding execution are each passed on to the toolbar binding after this binding handles
 * its single flag.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class CancelAccountBinding extends PersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1 of the 3-slot array under the root in slot 0, so mapBindings
        // creates a ToolbarWhiteBinding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cancel_account, 2);
    }
    // views
    @Nullable
    private final ToolbarWhiteBinding toolbar;
    @NonNull
    private final LinearLayout root;

    public CancelAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CancelAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots are needed; the ll_cancel_account view from slot 2 goes to the
        // superclass.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.toolbar = (ToolbarWhiteBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so the two are tied together.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar must be invalidated too, because executeBindings only asks it to run its own
        // pending work.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding's flag or any of the toolbar's flags is still
        // set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle as its container.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

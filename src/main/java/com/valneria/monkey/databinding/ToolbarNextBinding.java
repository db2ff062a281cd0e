/*
 * Concrete binding for a layout that includes toolbar_white inside its root LinearLayout and holds
 * a next button, with no variables of its own. The included ToolbarWhiteBinding is registered as a
 * contained binding, and the calls that drive binding are forwarded to it: invalidating, checking
 * for pending work, setting the lifecycle owner and running the pass. This layout's own pass only
 * clears its flag and then runs the toolbar's pass.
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

public class ToolbarNextBinding extends ActivityCancelAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in root slot 0 and fills slot 1, so mapBindings returns a
        // ToolbarWhiteBinding in that slot rather than a view.
        sIncludes.setIncludes(
            0, new String[]{"toolbar_white"},
            new int[]{1},
            new int[]{R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // btn_next has no expression and lands in slot 2, which is handed to the superclass.
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // included toolbar layout
    @Nullable
    private final ToolbarWhiteBinding toolbar;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolbarNextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.toolbar = (ToolbarWhiteBinding) bindings[1];
        // Registering the toolbar as contained makes this binding its parent for rebinding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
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
        // Work pending only in the toolbar still counts, so the parent reports true and its pass
        // will run the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, after this layout's flag is
        // cleared.
        executeBindingsOn(toolbar);
    }
}

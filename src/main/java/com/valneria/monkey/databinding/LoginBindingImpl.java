/*
 * Wires the login screen's hierarchy to its base binding. The area-number text, mobile input,
 * login button, error hint and protocol text go up as typed fields, while the transparent toolbar
 * and the other-login block are included layouts kept here. The screen declares no variables, so
 * each pass only clears its own flag and runs both included bindings in turn. Lifecycle owner,
 * invalidation and pending checks fan out to both children, so pending work in either one keeps
 * the whole binding pending.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ToolbarTransparentBinding;

import com.valneria.fw.widgets.CustomEditText;
import com.valneria.monkey.R;

public class LoginBindingImpl extends ActivityLoginBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 and 2 are the two includes placed inside
        // it, and 3 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent", "layout_other_login"}, new int[] {1, 2}, new int[] {R.layout.toolbar_transparent, R.layout.layout_other_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_number, 3);
        sViewsWithIds.put(R.id.edit_mobile, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.text_error_hint, 6);
        sViewsWithIds.put(R.id.text_protocol, 7);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final ToolbarTransparentBinding toolbarTransparent;
    @androidx.annotation.Nullable
    private final LayoutOtherLoginBinding otherLoginLayout;
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are ordered button, input, error hint, protocol text, area number,
        // which differs from slot order, so each cast picks its slot explicitly.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (CustomEditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbarTransparent);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherLoginLayout = (LayoutOtherLoginBinding) bindings[2];
        setContainedBinding(this.otherLoginLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
        otherLoginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only after this binding's own flag, and the first pending child ends
        // the check with true.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        if (otherLoginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarTransparent.invalidateAll();
        // Invalidating both children here means the next pass rebinds them fully as well.
        otherLoginLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so the value is ignored for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings and then the other-login layout's, after this binding's flag
        // is cleared.
        ViewDataBinding.executeBindingsOn(toolbarTransparent);
        ViewDataBinding.executeBindingsOn(otherLoginLayout);
    }
}

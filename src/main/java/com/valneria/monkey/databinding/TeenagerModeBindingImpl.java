/*
 * Binds the teenager-mode screen to a nullable Boolean. The status line and a cancel button take
 * their text from string resources chosen by whether the mode is on, while a modify-password
 * button and an included white toolbar sit alongside. setTeenagerMode stores the value and marks
 * bit 0x1 dirty. executeBindings snapshots and clears the flags, unboxes the value, resolves and
 * sets both strings, and then runs the toolbar's own bindings. Lifecycle owner, invalidation and
 * pending checks are forwarded to the toolbar.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class TeenagerModeBindingImpl extends ActivityTeenagerModeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the status text, 2 the cancel button, 3 the toolbar include
        // inside the root, and 4 the modify-password button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {3}, new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_modify_pwd, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView statusText;
    @androidx.annotation.Nullable
    private final ToolbarWhiteBinding toolbarWhite;
    private long mDirtyFlags = -1L;

    public TeenagerModeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeenagerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the base constructor takes the modify-password button before
        // the cancel button.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.toolbarWhite = (ToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.toolbarWhite);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full invalidation and 0x1 a new mode value; the 0x3 mask in
            // executeBindings reacts to either one.
            mDirtyFlags = 2L;
        }
        toolbarWhite.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the mode variable; a value for it that is not a Boolean fails the cast with a
        // ClassCastException.
        if (19 == variableId) {
            setTeenagerMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeenagerMode(@androidx.annotation.Nullable Boolean TeenagerMode) {
        // The field is set first and the dirty bit second, so the scheduled pass sees the new
        // value.
        this.teenagerMode = TeenagerMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a concurrent setTeenagerMode sets
            // a fresh bit for the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teenagerModeTeenagerModeCancelButtonAndroidStringTeenagerModeClose = null;
        java.lang.String teenagerModeTeenagerModeStatusTextAndroidStringTeenagerModeStatusClose = null;
        java.lang.Boolean teenagerMode = this.teenagerMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxTeenagerMode = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset mode reads as off.
            androidxDatabindingViewDataBindingSafeUnboxTeenagerMode = ViewDataBinding.safeUnbox(teenagerMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTeenagerMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a mode of TRUE gives the cancel button teenager_mode_close and the
                // status teenager_mode_status_open, while FALSE or null gives teenager_mode_open
                // and teenager_mode_status_close. Each string is looked up through its own view's
                // resources.
                teenagerModeTeenagerModeCancelButtonAndroidStringTeenagerModeClose = cancelButton.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxTeenagerMode ? R.string.teenager_mode_close : R.string.teenager_mode_open);
                teenagerModeTeenagerModeStatusTextAndroidStringTeenagerModeStatusClose = statusText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxTeenagerMode ? R.string.teenager_mode_status_open : R.string.teenager_mode_status_close);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, teenagerModeTeenagerModeCancelButtonAndroidStringTeenagerModeClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, teenagerModeTeenagerModeStatusTextAndroidStringTeenagerModeStatusClose);
        }
        // Runs on every pass, even when only the toolbar had pending work and this binding's own
        // bits were clear.
        ViewDataBinding.executeBindingsOn(toolbarWhite);
    }
}

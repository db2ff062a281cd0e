/*
 * Concrete VerificationCodeBinding for a screen with a white toolbar include, a code input,
 * several text views and a bindable phone string. setPhone, or setVariable with id 15, stores the
 * phone, raises bit 0 and requests a rebind. executeBindings then builds a message from a fixed
 * prefix followed by the phone, writes it into the one bound text view, and runs the toolbar's
 * pending bindings. Invalidation, pending checks and lifecycle owner changes are all forwarded to
 * the toolbar as well.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.R;

public class VerifyCodeBinding extends VerificationCodeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final ToolbarWhiteBinding toolbarBinding;

    public VerifyCodeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the root, 1 the bound text view, 2 the toolbar include, and 3 to 6 the
        // views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last; it is the only view that is not in the id table and the only one
        // this binding writes.
        super(bindingComponent, root, 0
            , (VerificationCodeView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.toolbarBinding = (ToolbarWhiteBinding) bindings[2];
        // Registers the toolbar as a child, so it is treated as part of this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass writes
        // the message even before a phone is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full rebind, so the phone bit is clear after this call until
                // setPhone runs.
                mDirtyFlags = 0x2L;
        }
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
        // Pending toolbar work keeps this binding reporting pending even when its own flags are
        // zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. setPhone expects a String, so another type under that id would
        // fail the cast.
        if (15 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@androidx.annotation.Nullable String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // ORing keeps any pending full rebind; construction followed by setPhone leaves 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 15, the same id that setVariable maps to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock lets a setPhone that arrives mid-pass raise a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String phone = this.phone;
        java.lang.String codeSentText = null;

        // The mask 0x3 means either a phone change or a full rebind rebuilds the message.
        if ((dirtyFlags & 0x3L) != 0) {

                codeSentText = "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3" + phone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // textFourth is the slot-1 view whose tag the constructor cleared.
            TextViewBindingAdapter.setText(this.textFourth, codeSentText);
        }
        // Runs after this binding's own text update, so the toolbar is brought up to date on every
        // pass of this method.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0 (0x1L): phone changed
       bit 1 (0x2L): full rebind */

    static {
        // The size 7 matches the slot count given to mapBindings. The toolbar include sits at slot
        // 2 inside the root element at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_white"},
            new int[] {2},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // These four views are captured by id; only the view in slot 1, outside this table,
        // receives text.
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.tv_count_down, 4);
        sViewsWithIds.put(R.id.text_error_hint, 5);
        sViewsWithIds.put(R.id.text_protocol, 6);
    }
}

/*
 * Binds a layout holding a LinearLayout container and one title TextView, showing the title of a
 * BottomSheetDialog.BottomSheetBean. A caller sets the bean directly or through setVariable with
 * id 2; either way dirty bit 0x1 is raised and a rebind is requested. executeBindings later takes
 * and clears the bits under the object lock and copies the bean's title into the TextView. No
 * local fields are observed, so changes inside a bean show only after it is set again or
 * invalidateAll runs.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BottomSheetDialogBindingImpl extends ItemBottomSheetBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array, slot 0 the container and slot 1 the title, from
        // layout tags, since no ids or included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The layout tag was only needed to find the view in mapBindings and is cleared now that
        // the reference is held.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x2 here
        // and the first pass still binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings tests 0x3, so this bit and the bean bit
                // 0x1 each refresh the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value of another type fails this cast with ClassCastException; unknown ids return
            // false to tell the caller the variable was not taken.
            setBottomSheet((com.valneria.monkey.widgets.BottomSheetDialog.BottomSheetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@androidx.annotation.Nullable com.valneria.monkey.widgets.BottomSheetDialog.BottomSheetBean bottomSheet) {
        this.bottomSheet = bottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }
    /**
     * Executes the data binding's logic
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock, so a set arriving during the pass raises a fresh
            // bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valneria.monkey.widgets.BottomSheetDialog.BottomSheetBean bottomSheet = this.bottomSheet;
        // With a null bean this stays null and the title is set from null, so no earlier title
        // remains on screen.
        String bottomSheetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bottomSheet != null) {
                    // read bottomSheet.title
                    bottomSheetTitle = bottomSheet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bottomSheetTitle);
        }
    }

}

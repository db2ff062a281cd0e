/*
 * Binds one TimeEntity to a row built on AppointmentHourBinding, in which a single CheckedTextView
 * shows the entity's date and its chosen state. setTime, reached directly or through setVariable
 * with id 2, stores the entity, raises bit 0 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, reads both values from the entity, and writes them to the same
 * view. No id table or includes are needed.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valneria.monkey.appointment.entity.TimeEntity;

public class TimeItemBinding extends AppointmentHourBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public TimeItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root and 1 is the CheckedTextView. sViewsWithIds is null because no
        // view needs an id lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound view is found without an id entry, so its tag is cleared after capture.
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass writes the view even before
                // any entity arrives.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value of another type under that id would fail the cast to
        // TimeEntity.
        if (2 == variableId) {
            setTime((TimeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@androidx.annotation.Nullable TimeEntity Time) {
        this.time = Time;
        synchronized(this) {
            // ORing keeps a pending full rebind; after construction and then setTime the flags are
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Reading and zeroing in one locked step lets a concurrent setTime raise a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.valneria.monkey.appointment.entity.TimeEntity time = this.time;
        boolean timeChoose = false;
        java.lang.String timeDate = null;

        // Either the time bit or the full-rebind bit triggers the read, since the mask 0x3 covers
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null time, the view ends up unchecked with null text, which clears values
                // left from an earlier item.
                if (time != null) {
                    // read time.choose
                    timeChoose = time.isChoose();
                    // read time.date
                    timeDate = time.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same CheckedTextView receives both values, checked state first and then the date
            // text.
            this.checkedText.setChecked(timeChoose);
            TextViewBindingAdapter.setText(this.checkedText, timeDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0 (0x1L): time changed
       bit 1 (0x2L): full rebind */

    static {
        // Both tables are null: the row has no includes and no views found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
}

/*
 * Binds a dialog layout whose views are found only by id and that holds no bound data, so a bind
 * pass has nothing to write. The public constructor maps the inflated tree into an 11-slot array.
 * It hands slots 1 to 10 to the superclass as its view fields and keeps slot 0 as the root. After
 * that, the binding only tracks whether a pass is pending through one bit in dirtyFlags.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public class AppointmentDialogBinding extends WindowStateAppointmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Each id maps to its slot in the bindings array. The casts in the private constructor
        // read these same slots, so changing a slot number here needs the matching index changed
        // there too.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_close, 1);
        VIEW_IDS.put(R.id.iv_icon, 2);
        VIEW_IDS.put(R.id.tv_tips, 3);
        VIEW_IDS.put(R.id.iv_img, 4);
        VIEW_IDS.put(R.id.tv_name, 5);
        VIEW_IDS.put(R.id.tv_time, 6);
        VIEW_IDS.put(R.id.ll_cancel, 7);
        VIEW_IDS.put(R.id.tv_cancel, 8);
        VIEW_IDS.put(R.id.tv_confirm, 9);
        VIEW_IDS.put(R.id.show_mine_appointment, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public AppointmentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is slot 0 for the root plus the ten ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private AppointmentDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order: for example,
        // slot 10 is the fifth view argument.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the all-bits start value with the single pending bit, so the first bind pass
        // runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Fills two RecyclerViews, one from a list of weeks and one from a list of times, by passing each
 * list, a row layout and a click listener to RecyclerViewBindingAdapter.bindAdapter. The setters
 * record what changed as bits in mDirtyFlags and request a rebind. The two observable lists are
 * also registered in local slots 0 and 1, so edits to a list reach onFieldChange and set the same
 * bits. executeBindings takes and clears the flags under the lock and rebinds only the lists whose
 * bits are set. Bit 0x10 stands for a full rebind and is set by invalidateAll, which the
 * constructor also calls.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.RecyclerViewBindingAdapter;
import app.ui.adapter.CommonAdapter.OnItemClickListener;

import com.valneria.monkey.appointment.entity.TimeEntity;
import com.valneria.monkey.appointment.entity.WeekEntity;
import com.valneria.monkey.R;

public class AppointmentBindingImpl extends AppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 3 to 7 of the bindings array; slot 0 is
        // the root and slots 1 and 2 are the tagged lists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_reduce, 4);
        sViewsWithIds.put(R.id.tv_hour, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public AppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, whose size must
        // cover the highest slot index used here, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots, matching slot 0 used by setTimes and slot
        // 1 used by setWeeks.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[1]
            );
        // The bound views' tags are cleared once the views have been captured from the array.
        this.weekList.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.timeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x10, which both masks in
                // executeBindings include, so both lists rebind on the next pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 20 week adapter, 22 time adapter, 24 times, 18 weeks
        if (20 == variableId) {
            setWeekAdapter((OnItemClickListener) variable);
        }
        else if (22 == variableId) {
            setTimeAdapter((OnItemClickListener) variable);
        }
        else if (24 == variableId) {
            setTimes((ObservableArrayList<TimeEntity>) variable);
        }
        else if (18 == variableId) {
            setWeeks((ObservableArrayList<WeekEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekAdapter(@Nullable OnItemClickListener WeekAdapter) {
        this.weekAdapter = WeekAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        // Bit 0x4 lies only in mask 0x16, so a new week listener rebinds just the week list.
        super.requestRebind();
    }

    @Override
    public void setTimeAdapter(@Nullable OnItemClickListener TimeAdapter) {
        this.timeAdapter = TimeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setWeeks(@Nullable ObservableArrayList<WeekEntity> Weeks) {
        // Slot 1 moves the change listener from the previous weeks list to this one, so later
        // edits to it arrive in onFieldChange with id 1.
        updateRegistration(1, Weeks);
        this.weeks = Weeks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTimes(@Nullable ObservableArrayList<TimeEntity> Times) {
        // Slot 0 is used the same way for times, matching case 0 in onFieldChange.
        updateRegistration(0, Times);
        this.times = Times;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHours((ObservableArrayList<TimeEntity>) object, fieldId);
            case 1 :
                return onChangeWeeks((ObservableArrayList<WeekEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHours(ObservableArrayList<TimeEntity> TimesTimesObj, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the times list dirty; any other id returns false and triggers
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWeeks(ObservableArrayList<WeekEntity> WeeksWeeksObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass go
            // to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener weekAdapter = this.weekAdapter;
        OnItemClickListener timeAdapter = this.timeAdapter;
        ObservableArrayList<TimeEntity> times = this.times;
        ObservableArrayList<WeekEntity> weeks = this.weeks;

        // times, timeAdapter or full rebind
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 is 0x1, 0x8 and 0x10; after setTimes alone the flags are 0x1, and 0x1 &
            // 0x19 is nonzero while 0x1 & 0x16 is 0, so only timeList is rebound.
            RecyclerViewBindingAdapter.bindAdapter(this.timeList, R.layout.item_appointment_hour, times, null, 0, 0, timeAdapter, null, null, null);
        }
        // weeks, weekAdapter or full rebind
        if ((dirtyFlags & 0x16L) != 0) {

            // Mask 0x16 is 0x2, 0x4 and 0x10; after invalidateAll the flags are 0x10, which
            // matches both masks, so both lists bind.
            RecyclerViewBindingAdapter.bindAdapter(this.weekList, R.layout.item_appointment_week, weeks, null, 0, 0, weekAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): times
        flag 1 (0x2L): weeks
        flag 2 (0x4L): weekAdapter
        flag 3 (0x8L): timeAdapter
        flag 4 (0x10L): null
        flag mapping end*/
}

/*
 * Abstract binding for the item_appointment_hour layout: it holds the inflated CheckedTextView and
 * a bindable TimeEntity, and a concrete subclass supplies setTime and writes the value into the
 * view. Callers get an instance through inflate, which builds the view tree from the layout, or
 * through bind, which attaches to a view already inflated from that layout. The short overloads
 * pass DataBindingUtil's default component on to the longer ones, which do the work.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.appointment.entity.TimeEntity;
import com.valneria.monkey.R;

public abstract class AppointmentHourBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView checkedText;

    /**
     * Last value given to setTime; getTime returns it as stored, so it is null until the subclass
     * assigns it.
     */
    @Bindable
    protected TimeEntity time;
    protected AppointmentHourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView checkedText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

        /**
         * Left to the concrete subclass; getTime only reads the protected field, so an
         * implementation must assign time for getTime to see the new value.
         */
        public abstract void setTime(@Nullable TimeEntity time);
    @Nullable
    public TimeEntity getTime() {
        return time;
    }
    @NonNull
    public static AppointmentHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AppointmentHourBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppointmentHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding for item_appointment_hour;
        // attachToRoot true adds the new view to root at once, false only uses root for layout
        // parameters.
        return (AppointmentHourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_hour, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppointmentHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppointmentHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container and stays
        // detached until the caller adds it.
        return (AppointmentHourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_hour, null, false, bindingComponent);
    }
    @Deprecated
    public static AppointmentHourBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that was inflated from item_appointment_hour; the cast
        // assumes the view came from that layout.
        return (AppointmentHourBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_appointment_hour);
    }
}

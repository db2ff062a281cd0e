/*
 * Binds the window_appointment layout. The constructor stores its seven views in public final
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and DataBindingUtil's default component is filled in
 * when the caller gives none. The two observable lists of time and week entities and the two click
 * listeners are bindable fields; they are assigned through abstract setters that a concrete
 * subclass implements, and the getters return whatever was last stored.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CommonAdapter.OnItemClickListener;
import com.valneria.monkey.appointment.entity.TimeEntity;
import com.valneria.monkey.appointment.entity.WeekEntity;
import com.valneria.monkey.R;

public abstract class AppointmentBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final ImageView closeImage;
    public final TextView confirmText;
    public final ImageView nextImage;
    public final ImageView prevImage;
    public final RecyclerView timeList;
    public final RecyclerView weekList;
    /**
     * These fields are protected and non-final, unlike the view fields above, so subclass setters
     * can replace them any number of times and the getters below read the current value.
     */
    @Bindable
    protected ObservableArrayList<TimeEntity> times;
    @Bindable
    protected OnItemClickListener timeAdapter;
    @Bindable
    protected OnItemClickListener weekAdapter;
    @Bindable
    protected ObservableArrayList<WeekEntity> weeks;

    /**
     * The argument order is cancel, time list, prev, next, close, confirm, week list. The three
     * ImageViews, two TextViews and two RecyclerViews each share a type, so a swap compiles
     * silently.
     */
    protected AppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, RecyclerView timeList, ImageView prevImage, ImageView nextImage, ImageView closeImage, TextView confirmText, RecyclerView weekList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.timeList = timeList;
        this.prevImage = prevImage;
        this.nextImage = nextImage;
        this.closeImage = closeImage;
        this.confirmText = confirmText;
        this.weekList = weekList;
    }

    /**
     * Delegates to the four-argument overload with the default component, and that overload does
     * the actual inflation.
     */
    public static AppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from window_appointment instead of inflating new views.
     */
    public static AppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to AppointmentBinding, so a binding of another class for this layout id
     * would throw ClassCastException here.
     */
    @Deprecated
    public static AppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (AppointmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_appointment, viewGroup, attachToRoot, component);
    }

    public static AppointmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no container
        // layout params and is attached nowhere.
        return (AppointmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_appointment, null, false, component);
    }

    @Deprecated
    public static AppointmentBinding bind(View view, Object component) {
        return (AppointmentBinding) ViewDataBinding.bind(component, view, R.layout.window_appointment);
    }

    /**
     * The four abstract setters are the public way to change the bindable fields; what they
     * refresh is left to the concrete subclass.
     */
    public abstract void setTimes(ObservableArrayList<TimeEntity> times);

    public abstract void setTimeAdapter(OnItemClickListener timeAdapter);

    public abstract void setWeeks(ObservableArrayList<WeekEntity> weeks);

    public abstract void setWeekAdapter(OnItemClickListener weekAdapter);

    public ObservableArrayList<TimeEntity> getTimes() {
        return this.times;
    }

    public OnItemClickListener getWeekAdapter() {
        return this.weekAdapter;
    }

    public OnItemClickListener getTimeAdapter() {
        return this.timeAdapter;
    }

    public ObservableArrayList<WeekEntity> getWeeks() {
        return this.weeks;
    }
}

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

/**
 * Base binding for window_appointment. It holds week and time lists, paging and close images, and
 * cancel and confirm texts, with bindable list data and presenters.
 */
public abstract class AppointmentBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final ImageView closeImage;
    public final TextView confirmText;
    public final ImageView nextImage;
    public final ImageView prevImage;
    public final RecyclerView timeList;
    public final RecyclerView weekList;
    /**
     * times and weeks are held as ObservableArrayList instances.
     */
    @Bindable
    protected ObservableArrayList<TimeEntity> times;
    /**
     * timeAdapter and weekAdapter have the same type, so passing one where the other belongs is
     * not caught by the compiler.
     */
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
    protected AppointmentBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.cancelText = textView;
        this.timeList = recyclerView;
        this.prevImage = imageView;
        this.nextImage = imageView2;
        this.closeImage = imageView3;
        this.confirmText = textView2;
        this.weekList = recyclerView2;
    }

    public static AppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static AppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AppointmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_appointment, viewGroup, z, obj);
    }

    public static AppointmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AppointmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_appointment, null, false, obj);
    }

    @Deprecated
    public static AppointmentBinding bind(View view, Object obj) {
        return (AppointmentBinding) ViewDataBinding.bind(obj, view, R.layout.window_appointment);
    }

    public abstract void setTimes(ObservableArrayList<TimeEntity> observableArrayList);

    public abstract void setTimeAdapter(OnItemClickListener appointmentPresenter);

    public abstract void setWeeks(ObservableArrayList<WeekEntity> observableArrayList);

    public abstract void setWeekAdapter(OnItemClickListener appointmentPresenter);

    /**
     * The getters return the fields as stored, null before anything has been assigned.
     */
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

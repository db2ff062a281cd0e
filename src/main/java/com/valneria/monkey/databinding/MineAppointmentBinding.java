/*
 * Gives typed access to the MagicIndicator and ViewPager in the activity_mine_appointment layout.
 * It declares no variables, so nothing is bound into these views and any link between the
 * indicator and the pager is made outside this class. inflate creates the view tree and bind wraps
 * an existing view; the short overloads pass DataBindingUtil's default component to the deprecated
 * ones, which load the layout and cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class MineAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected MineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        // Both views are final and set once here, after the superclass has registered the root.
        this.viewPager = viewPager;
    }



    @NonNull
    public static MineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the new view joins
        // root, with false root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineAppointmentBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because inflateInternal builds the binding tied to
        // activity_mine_appointment.
        return (MineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_appointment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false leaves the new root detached and without layout
        // parameters from a container.
        return (MineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_appointment, null, false, bindingComponent);
    }
    @Deprecated
    public static MineAppointmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from activity_mine_appointment; a view from
        // another layout does not fit the cast.
        return (MineAppointmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_mine_appointment);
    }
}

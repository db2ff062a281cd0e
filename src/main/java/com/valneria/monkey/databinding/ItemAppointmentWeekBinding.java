/*
 * Abstract binding for the item_appointment_week layout, holding the WeekEntity variable that its
 * generated subclass binds. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * Callers set the week through setWeek, which the subclass implements to store it and schedule a
 * rebind.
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

import com.valneria.monkey.appointment.entity.WeekEntity;
import com.valneria.monkey.R;

public abstract class ItemAppointmentWeekBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setWeek and read back by getWeek; null until a week is set.
   */
  @Bindable
  protected WeekEntity mWeek;

  protected ItemAppointmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWeek(@Nullable WeekEntity week);

  @Nullable
  public WeekEntity getWeek() {
    return mWeek;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ItemAppointmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAppointmentWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return (ItemAppointmentWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_week, null, false, component);
  }

  public static ItemAppointmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout id.
    return (ItemAppointmentWeekBinding) ViewDataBinding.bind(component, view, R.layout.item_appointment_week);
  }
}

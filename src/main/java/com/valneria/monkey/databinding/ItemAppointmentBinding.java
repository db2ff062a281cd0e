/*
 * Declares the typed holder for the item_appointment layout: thirteen view references plus one
 * bindable MineAppointmentEntity. ItemAppointmentBindingImpl supplies setAppointment and the
 * binding logic, while this class keeps the entity in mAppointment, which getAppointment returns.
 * Instances come from the static inflate overloads, which all route to
 * ViewDataBinding.inflateInternal with the item_appointment layout id, or from bind on a view
 * already inflated from that layout.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.valneria.monkey.appointment.entity.MineAppointmentEntity;
import com.valneria.monkey.R;

public abstract class ItemAppointmentBinding extends ViewDataBinding {
  /**
   * No binding expression in ItemAppointmentBindingImpl writes to the countdown views, the bottom
   * bar or the state texts; of the public fields only tvProductName is updated by executeBindings,
   * and the rest are plain references for callers.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final CountdownView countdownGrayView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvText1;

  @Bindable
  protected MineAppointmentEntity mAppointment;

  /**
   * Each view is stored as given; ItemAppointmentBindingImpl passes them from the array that
   * mapBindings builds.
   */
  protected ItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, CountdownView countdownGrayView, FrameLayout flLayout,
      ImageView ivBottomIcon, View line, LinearLayout llBottom, TextView tvBottomText,
      TextView tvCancel, TextView tvCountTime, TextView tvEndTime, TextView tvProductName,
      TextView tvState, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.countdownGrayView = countdownGrayView;
    this.flLayout = flLayout;
    this.ivBottomIcon = ivBottomIcon;
    this.line = line;
    this.llBottom = llBottom;
    this.tvBottomText = tvBottomText;
    this.tvCancel = tvCancel;
    this.tvCountTime = tvCountTime;
    this.tvEndTime = tvEndTime;
    this.tvProductName = tvProductName;
    this.tvState = tvState;
    this.tvText1 = tvText1;
  }

  /**
   * ItemAppointmentBindingImpl stores the entity, marks it dirty and schedules a rebind.
   */
  public abstract void setAppointment(@Nullable MineAppointmentEntity appointment);

  @Nullable
  public MineAppointmentEntity getAppointment() {
    // Returns whatever was last set, possibly null; the views may not show it until the pending
    // rebind has run.
    return mAppointment;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_appointment, optionally attaches it to root, and casts the result.
    return (ItemAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters.
    return (ItemAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment, null, false, component);
  }

  public static ItemAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_appointment layout.
    return (ItemAppointmentBinding)bind(component, view, R.layout.item_appointment);
  }
}

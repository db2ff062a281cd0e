/*
 * Gives typed, final references to the ten views of the window_state_appointment layout: three
 * image views, a LinearLayout and six text views. No bindable variable exists, so callers fill the
 * text views and handle the image views themselves after obtaining the binding. Inflation goes
 * through ViewDataBinding.inflateInternal, and binding an existing view goes through
 * ViewDataBinding.bind, always with this layout's id. Overloads lacking a component use
 * DataBindingUtil's default one.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class WindowStateAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  protected WindowStateAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView stateIcon, ImageView arrowIcon,
      LinearLayout container, TextView titleText, TextView timeText, TextView dateText,
      TextView placeText, TextView priceText, TextView statusText) {
    // Arguments map by position onto same-typed fields, six of them TextViews, so a reordered call
    // compiles but gives each name the wrong text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.stateIcon = stateIcon;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.titleText = titleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.placeText = placeText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @NonNull
  public static WindowStateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WindowStateAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowStateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_state_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static WindowStateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowStateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's XML layout params are not applied, and the caller must
    // add the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_state_appointment, null, false, component);
  }

  @Deprecated
  public static WindowStateAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the window_state_appointment id before the cast, so the view
    // must be that layout's root.
    return (WindowStateAppointmentBinding) ViewDataBinding.bind(component, view, R.layout.window_state_appointment);
  }
}

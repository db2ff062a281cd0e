/*
 * Abstract binding for the popup_teenager_mode layout, exposing its confirm button and tip text
 * view as public fields. The layout binds no variables, so there are no setters. inflate and bind
 * go through ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class PopupTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView tipText;

  /**
   * The subclass passes in the views that mapBindings found for the btn_know and
   * text_entry_teenager_mode ids.
   */
  protected PopupTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tipText = tipText;
  }

  @NonNull
  public static PopupTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns it as this binding type; attachToRoot decides whether the
    // view is added to root.
    return (PopupTeenagerModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return (PopupTeenagerModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_teenager_mode, null, false, component);
  }

  public static PopupTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout id.
    return (PopupTeenagerModeBinding) ViewDataBinding.bind(component, view, R.layout.popup_teenager_mode);
  }
}

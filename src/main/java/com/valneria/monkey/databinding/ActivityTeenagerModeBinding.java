/*
 * Gives screens typed access to the two buttons of activity_teenager_mode and carries one bound
 * value, teenagerMode. A caller sets it through setTeenagerMode. getTeenagerMode reads back
 * whatever was stored, which is null until the first set. The inflate and bind overloads resolve
 * the layout in the same way as the other layout bindings, using the default component in the
 * shorter forms.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Binding for activity_teenager_mode: the buttons to change the password and to turn the mode on or off.
 * The status text and the button text follow the teenagerMode variable.
 */
public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnModifyPwd;

  @NonNull
  public final AppCompatButton cancelButton;

  @Bindable
  protected Boolean teenagerMode;

  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnModifyPwd,
      AppCompatButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModifyPwd = btnModifyPwd;
    this.cancelButton = cancelButton;
  }

  /**
   * Callers go through this setter; the field is protected and is read back only by
   * getTeenagerMode.
   */
  public abstract void setTeenagerMode(@Nullable Boolean teenagerMode);

  @Nullable
  public Boolean getTeenagerMode() {
    return teenagerMode;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_teenager_mode and returns the binding registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_teenager_mode layout.
   */
  public static ActivityTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag identifies the binding, so the view must come from this layout inflated
    // through data binding.
    return (ActivityTeenagerModeBinding) bind(component, view, R.layout.activity_teenager_mode);
  }
}

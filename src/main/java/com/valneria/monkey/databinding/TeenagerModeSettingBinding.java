/*
 * Typed holder for the activity_teenager_mode_setting layout: a next button, a
 * VerificationCodeView and three text views, stored in public final fields by the constructor. The
 * class declares no variables; TeenagerModeSettingBindingImpl adds the included toolbar binding.
 * Every inflate overload routes to ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view already inflated from it, using the default component when none is given.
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

import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.R;

public abstract class TeenagerModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final VerificationCodeView editPwd;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textPwdTitle;

  /**
   * Parameter order must match the casts in TeenagerModeSettingBindingImpl, which passes slots 5,
   * 4, 6, 3 and 2 in that order.
   */
  protected TeenagerModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, VerificationCodeView editPwd, TextView textForget,
      TextView textHint, TextView textPwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editPwd = editPwd;
    this.textForget = textForget;
    this.textHint = textHint;
    this.textPwdTitle = textPwdTitle;
  }

  @NonNull
  public static TeenagerModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data binding inflation path so the matching implementation is created and
    // its views mapped.
    return (TeenagerModeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeenagerModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not resolved against any
    // container.
    return (TeenagerModeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode_setting, null, false, component);
  }

  public static TeenagerModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_teenager_mode_setting layout.
    return (TeenagerModeSettingBinding)bind(component, view, R.layout.activity_teenager_mode_setting);
  }
}

/*
 * Gives screens typed access to the activity_login views. The constructor stores each view that a
 * generated subclass passes in, and the fields never change after that. Every inflate overload
 * ends in inflateInternal with R.layout.activity_login. Both bind overloads look up the binding of
 * a view already inflated from that layout. The shorter forms fill in DataBindingUtil's default
 * component.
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

import com.valneria.fw.widgets.CustomEditText;

import com.valneria.monkey.R;

/**
 * Binding for activity_login: the mobile field, the area code, the login button, the error hint and the
 * protocol line.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CustomEditText editMobile;

  @NonNull
  public final TextView textErrorHint;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView tvAreaNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin,
      CustomEditText editMobile,
      TextView textErrorHint,
      TextView textProtocol,
      TextView tvAreaNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editMobile = editMobile;
    this.textErrorHint = textErrorHint;
    this.textProtocol = textProtocol;
    this.tvAreaNumber = tvAreaNumber;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding class that data binding registered for this layout, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the view's tag, so the view must come from activity_login inflated through
    // data binding.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}

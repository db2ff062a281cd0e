/*
 * Holds the three image views of the layout_other_login layout as final fields, and offers
 * factories that produce a binding for that layout. The layout has no bindable variables, so the
 * binding only serves as a typed way to reach those views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class LayoutOtherLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView wechatLogin;

  @NonNull
  public final ImageView weiboLogin;

  protected LayoutOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qqLogin, ImageView wechatLogin, ImageView weiboLogin) {
    // The three image views are assigned once, in the order the constructor receives them. Since
    // all share one type, swapping two arguments would compile but make a field name the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.qqLogin = qqLogin;
    this.wechatLogin = wechatLogin;
    this.weiboLogin = weiboLogin;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so this behaves like the two-argument overload
    // called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_other_login, null, false, component);
  }

  @Deprecated
  public static LayoutOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_other_login, since the lookup uses that
    // id.
    return (LayoutOtherLoginBinding) ViewDataBinding.bind(component, view, R.layout.layout_other_login);
  }
}

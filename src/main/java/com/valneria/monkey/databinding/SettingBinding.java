/*
 * Wraps R.layout.activity_setting as twelve final view references and three bindable values: a
 * Boolean, an Integer and a UserBean. Its one constructor fills the view fields from positional
 * arguments. The setters are abstract, so a subclass must store each value and refresh the views,
 * and the getters return whatever was stored. Every factory overload resolves to the
 * activity_setting layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.widgets.TCLineControllerView;
import com.valneria.monkey.R;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final LinearLayout logoutRow;

  @NonNull
  public final TCLineControllerView lineController;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView summaryText;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Integer count;

  @Bindable
  protected UserBean user;

  /**
   * The argument order must match what the implementation passes. Six parameters are LinearLayout
   * and four are TextView, so swapping two of the same type still compiles but binds the wrong
   * views.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, ImageView avatar, LinearLayout nameRow,
      LinearLayout phoneRow, LinearLayout emailRow, LinearLayout passwordRow,
      LinearLayout logoutRow, TCLineControllerView lineController, TextView versionText,
      TextView cacheText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.avatar = avatar;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.emailRow = emailRow;
    this.passwordRow = passwordRow;
    this.logoutRow = logoutRow;
    this.lineController = lineController;
    this.versionText = versionText;
    this.cacheText = cacheText;
    // Every view field is final, so this constructor is the only place the references are set.
    this.summaryText = summaryText;
  }

  /**
   * Boolean and Integer are boxed, so null is a legal value here and in the getters. Code that
   * unboxes them must check for null first.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setCount(@Nullable Integer count);

  /**
   * getUser returns the protected field directly, so implementations must assign it for the getter
   * to match.
   */
  public abstract void setUser(@Nullable UserBean user);

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getEnabled() {
    // Can return null, either before setEnabled runs or when null was passed; unboxing that null
    // throws NullPointerException.
    return enabled;
  }

  @Nullable
  public Integer getCount() {
    // As with getEnabled, a null result unboxed to int throws NullPointerException.
    return count;
  }

  @Nullable
  public UserBean getUser() {
    return user;
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the library choose the binding to
    // create.
    return ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}

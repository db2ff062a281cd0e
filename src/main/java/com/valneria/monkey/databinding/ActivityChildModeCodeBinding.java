/*
 * Exposes typed, non-null view references for the activity_child_mode_code layout, plus the static
 * entry points that create them. Every inflate and bind overload ends in one of three
 * component-taking variants. Those variants pass the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.R;

public abstract class ActivityChildModeCodeBinding extends ViewDataBinding {

  @NonNull
  public final VerificationCodeView verificationCode;

  @NonNull
  public final TextView forgetCodeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass in views already located in the inflated tree, and the fields are final, so
   * these references stay fixed for the binding's lifetime. _localFieldCount tells the base class
   * how many observed slots to keep.
   */
  protected ActivityChildModeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , VerificationCodeView verificationCode, TextView forgetCodeText, TextView nextText
      , TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationCode = verificationCode;
    this.forgetCodeText = forgetCodeText;
    this.nextText = nextText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityChildModeCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which uses a null root and attachToRoot false,
    // so the returned view is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildModeCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityChildModeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildModeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding; the layout id
    // selects which binding is built.
    return (ActivityChildModeCodeBinding)inflateInternal(inflater, R.layout.activity_child_mode_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChildModeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChildModeCodeBinding)inflateInternal(inflater, R.layout.activity_child_mode_code, null, false, component);
  }

  @Deprecated
  public static ActivityChildModeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChildModeCodeBinding)bind(component, view, R.layout.activity_child_mode_code);
  }
}

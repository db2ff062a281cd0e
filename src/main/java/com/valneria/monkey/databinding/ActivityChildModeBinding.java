/*
 * Holds the four text views of the activity_child_mode layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those overloads hand the layout id to ViewDataBinding. No
 * variables are declared, so the binding only gives typed access to views.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class ActivityChildModeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textAction;

  @androidx.annotation.NonNull
  public final TextView textContent;

  @androidx.annotation.NonNull
  public final TextView textTip;

  @androidx.annotation.NonNull
  public final TextView textTitle;

  /**
   * The root view, component and local field count go straight to ViewDataBinding. Each TextView
   * is stored in a final field, so the set of views stays fixed for the life of the binding.
   */
  protected ActivityChildModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAction, TextView textContent, TextView textTip, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAction = textAction;
    this.textContent = textContent;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @androidx.annotation.NonNull
  public static ActivityChildModeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. root may be null, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityChildModeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and does not attach. The
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChildModeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_mode, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChildModeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_mode, null, false, component);
  }

  public static ActivityChildModeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildModeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id is passed explicitly, so the view must come from activity_child_mode for the
    // cast and the view lookup to line up.
    return (ActivityChildModeBinding) ViewDataBinding.bind(component, view, R.layout.activity_child_mode);
  }
}

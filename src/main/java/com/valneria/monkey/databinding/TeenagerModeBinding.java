/*
 * Wraps R.layout.window_teenager_mode with a single TextView and no bindable variables, so it only
 * gives typed access to that view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and then go through the deprecated overloads. Every
 * overload resolves to the window_teenager_mode layout id.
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

import com.valneria.monkey.R;

public abstract class TeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected TeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so the binding stays tied to the view it was built
    // with.
    this.title = title;
  }

  @NonNull
  public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and the caller must add it
    // where it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_teenager_mode, null, false, component);
  }

  @Deprecated
  public static TeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one; the layout id lets the
    // library choose the binding.
    return ViewDataBinding.bind(component, view, R.layout.window_teenager_mode);
  }
}

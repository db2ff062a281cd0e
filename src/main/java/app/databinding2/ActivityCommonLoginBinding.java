/*
 * Binds the activity_common_login layout, which gives callers no view fields, only the root
 * through the base class. Overloads without a component fetch DataBindingUtil's default component
 * and forward to the ones that take it. Those overloads pass R.layout.activity_common_login to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ActivityCommonLoginBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass only forwards the component, the root and the local field count.
   */
  protected ActivityCommonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static ActivityCommonLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view instead of inflating a new one.
   */
  public static ActivityCommonLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCommonLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCommonLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_login, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityCommonLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCommonLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Because the parent is null, the root is not attached and gets no parent layout params.
    return (ActivityCommonLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_login, null, false, component);
  }

  @Deprecated
  public static ActivityCommonLoginBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCommonLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_login);
  }
}

/*
 * Binds the activity_agreement layout and exposes its WebView to callers. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * overload that takes one. Those overloads hand R.layout.activity_agreement to ViewDataBinding and
 * cast the result to this type. A subclass such as ActivityAgreementBindingImpl passes the WebView
 * it found into the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned, so callers can keep it for the
   * binding's whole lifetime.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static ActivityAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_agreement instead of inflating a new one.
   */
  public static ActivityAgreementBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @androidx.annotation.NonNull
  public static ActivityAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the inflated root is not attached and takes no layout params from a
    // parent.
    return (ActivityAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityAgreementBinding)ViewDataBinding.bind(component, view, R.layout.activity_agreement);
  }
}

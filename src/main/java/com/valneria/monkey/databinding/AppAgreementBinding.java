/*
 * Exposes the R.layout.activity_app_agreement layout as a typed binding that holds one TextView.
 * Each inflate and bind overload ends in a ViewDataBinding call with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they act like the
 * deprecated overloads called with the default component.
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

public abstract class AppAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  protected AppAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so the binding stays tied to the view it was built
    // with.
    this.agreementText = agreementText;
  }

  @NonNull
  public static AppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_agreement, null, false, component);
  }

  @Deprecated
  public static AppAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the layout id tells
    // the library which binding to create for that view.
    return ViewDataBinding.bind(component, view, R.layout.activity_app_agreement);
  }
}

/*
 * Binds the window_payment_type layout, exposing a close icon, the root container, a radio group
 * and two radio buttons for choosing a payment type as final fields. The static inflate overloads
 * all end in inflateInternal with that layout, and the bind overloads in ViewDataBinding.bind for
 * a view that is already inflated. Overloads without a component use DataBindingUtil's default
 * component, and a concrete subclass supplies the views through the protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class PaymentTypeWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Kept separate from the binding's root view, which it may or may not be; the two are looked up
   * independently.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final RadioButton radioAlipay;

  /**
   * The two RadioButton parameters share a type, so passing them in the wrong order would compile
   * but swap the fields.
   */
  protected PaymentTypeWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout layoutRoot, RadioGroup radioGroup, RadioButton radioWechat,
      RadioButton radioAlipay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.radioGroup = radioGroup;
    this.radioWechat = radioWechat;
    this.radioAlipay = radioAlipay;
  }

  @NonNull
  public static PaymentTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentTypeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates window_payment_type under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.window_payment_type, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout params.
    return inflateInternal(inflater, R.layout.window_payment_type, null, false, component);
  }

  public static PaymentTypeWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PaymentTypeWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from window_payment_type.
    return (PaymentTypeWindowBinding)bind(component, view, R.layout.window_payment_type);
  }
}

/*
 * Binds the activity_scan layout, exposing an image, two result texts and a button-like TextView
 * as final fields. The static inflate overloads all end in inflateInternal with that layout, and
 * the bind overloads in ViewDataBinding.bind for a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component, and a concrete subclass supplies
 * the views through the protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class ScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Three parameters are TextViews, so the order btn, tvFail, tvSuccess must be kept by callers or
   * the fields are silently swapped.
   */
  protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
      ImageView ivScan, TextView tvFail, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivScan = ivScan;
    this.tvFail = tvFail;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no parent layout params.
    return inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scan.
    return (ScanBinding)bind(component, view, R.layout.activity_scan);
  }
}

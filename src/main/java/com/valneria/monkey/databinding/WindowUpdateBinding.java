/*
 * Exposes the update window's views as public fields and creates or attaches the window_update
 * layout. Every inflate overload ends in inflateInternal with that layout id. The overloads
 * without a component use the default one, and bind casts the library's result to this type. A
 * subclass passes the six views through the protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Binding for window_update: the new version, its description, the download progress and the
 * update, cancel and close buttons.
 */
public abstract class WindowUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The views arrive in alphabetical field order, desc first and tvVersionCode last, so a subclass
   * has to pass them in that order.
   */
  protected WindowUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc,
      ImageView ivClose,
      ProgressBar progressBar,
      TextView tvCancel,
      TextView tvUpdate,
      TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_update, null, false, component);
  }

  /**
   * The view must be the root of an inflated window_update layout.
   */
  public static WindowUpdateBinding bind(@NonNull View view) {
    // The view has to come from window_update, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowUpdateBinding) bind(component, view, R.layout.window_update);
  }
}

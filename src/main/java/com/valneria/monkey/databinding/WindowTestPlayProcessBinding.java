/*
 * Abstract binding for window_test_play_process that holds an icon ImageView and a progress
 * TextView, with no bindable variables. It gives typed access to those two views for code that
 * sets them directly. Inflate overloads load R.layout.window_test_play_process, the short forms
 * forwarding the default component, and bind overloads wrap a view already inflated from it.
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

public abstract class WindowTestPlayProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvProgress;

  /**
   * Both fields are final, so a binding keeps the same two views it was built with.
   */
  protected WindowTestPlayProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static WindowTestPlayProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowTestPlayProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowTestPlayProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowTestPlayProcessBinding>inflateInternal(inflater, R.layout.window_test_play_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowTestPlayProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<WindowTestPlayProcessBinding>inflateInternal(inflater, R.layout.window_test_play_process, null, false, component);
  }

  public static WindowTestPlayProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowTestPlayProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from window_test_play_process.
    return (WindowTestPlayProcessBinding)bind(component, view, R.layout.window_test_play_process);
  }
}

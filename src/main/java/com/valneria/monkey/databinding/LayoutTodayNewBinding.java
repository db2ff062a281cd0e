/*
 * Abstract binding for layout_today_new that exposes a GridView, an icon ImageView and a title
 * TextView as public final fields, with no bindable variables. Inflate overloads load
 * R.layout.layout_today_new, the short forms forwarding DataBindingUtil's default component to the
 * longer ones. Bind overloads wrap an existing view from the same layout.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class LayoutTodayNewBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are stored once and stay fixed for the binding's lifetime. tvTitle and ivIcon
   * here refer to this layout's views, even though other bindings in the package use the same
   * names.
   */
  protected LayoutTodayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTodayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTodayNewBinding>inflateInternal(inflater, R.layout.layout_today_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root itself.
    return ViewDataBinding.<LayoutTodayNewBinding>inflateInternal(inflater, R.layout.layout_today_new, null, false, component);
  }

  public static LayoutTodayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodayNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_today_new.
    return (LayoutTodayNewBinding)bind(component, view, R.layout.layout_today_new);
  }
}

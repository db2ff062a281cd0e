/*
 * Gives typed access to the history chip group and the delete icon of the activity_search layout.
 * BaseToolbarSearchBindingImpl builds it: it maps the root into four slots, hands slot 3 up as
 * container and slot 2 as ivDelete, and keeps the included toolbar_search binding in slot 1 for
 * itself. The static inflate and bind methods supply the default component when none is given and
 * resolve the binding through ViewDataBinding with the activity_search layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;

import com.valneria.monkey.R;

/**
 * Binding for activity_search: the search history chips and the button that clears them.
 */
public abstract class BaseToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup container;

  @NonNull
  public final ImageView ivDelete;

  protected BaseToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup container,
      ImageView ivDelete) {
    // The chip group comes before the icon in the parameters, so a subclass must pass them in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static BaseToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view
    // without adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search layout.
   */
  public static BaseToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_search gives a binding of this type, so the cast depends
    // on that.
    return (BaseToolbarSearchBinding) bind(component, view, R.layout.activity_search);
  }
}

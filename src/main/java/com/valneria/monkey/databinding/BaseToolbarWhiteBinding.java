/*
 * Binds the activity_about layout without exposing any view fields, so callers mostly use the root
 * from getRoot and the rebinding behaviour inherited from ViewDataBinding. The inflate and bind
 * overloads follow one pattern: those without a component supply DataBindingUtil's default and
 * delegate to the deprecated Object versions, which pass the activity_about layout id to
 * ViewDataBinding.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Binding for activity_about: only the included white toolbar, no views of its own and no variables.
 */
public abstract class BaseToolbarWhiteBinding extends ViewDataBinding {
  protected BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No assignments follow the super call because the layout exposes no views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A caller that attaches here must supply the parent, since attachToRoot true with a null root
    // leaves nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and needs a parent before it can appear on screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_about layout.
   */
  public static BaseToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a root that was inflated from activity_about.
    return (BaseToolbarWhiteBinding) bind(component, view, R.layout.activity_about);
  }
}

/*
 * Holds typed references to the two text views of the activity_configure layout and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a binding component pass DataBindingUtil's default component to the overloads that take
 * one. Every path then ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_configure. A concrete subclass finds the views and hands them in through the
 * protected constructor.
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

public abstract class ActivityConfigureBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass views they have already located in the layout; _localFieldCount is how many
   * observable slots the base class reserves for change tracking.
   */
  protected ActivityConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree whose root the caller
    // adds to its own hierarchy.
    return ViewDataBinding.<ActivityConfigureBinding>inflateInternal(inflater, R.layout.activity_configure, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityConfigureBinding>inflateInternal(inflater, R.layout.activity_configure, root, attachToRoot, bindingComponent);
  }

  public static ActivityConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up a binding for the activity_configure id and the result is cast to
    // this type, so the view passed in is expected to be that layout's root.
    return (ActivityConfigureBinding)bind(bindingComponent, view, R.layout.activity_configure);
  }
}

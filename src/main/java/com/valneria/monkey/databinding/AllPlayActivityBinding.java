/*
 * Exposes the one ViewPager of the activity_all_play layout as a typed field and offers static
 * factories that build the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take an explicit component. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valneria.monkey.R;

public abstract class AllPlayActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes in the view pager it found in the inflated tree. The base constructor
   * records the component, the root view and the number of local fields to observe.
   */
  protected AllPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static AllPlayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AllPlayActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AllPlayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AllPlayActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_play, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AllPlayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AllPlayActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AllPlayActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_play, null, false, component);
  }

  @Deprecated
  public static AllPlayActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to an unrelated
    // class.
    return (AllPlayActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_play);
  }
}

/*
 * Exposes six views of the fragment_ranking layout as final fields: a horizontal scroll view, a
 * radio group with its rbAll button, a root linear layout, a tab layout and a view pager. Because
 * the class is abstract, callers obtain instances only through the static inflate and bind
 * methods, while a concrete subclass passes the views into the protected constructor. Each
 * overload without a component supplies DataBindingUtil's default component and forwards to a
 * deprecated overload taking the component as Object. That overload calls ViewDataBinding with the
 * fragment_ranking layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.valneria.monkey.R;

/**
 * Binding for fragment_ranking: the category radio buttons in a horizontal scroll view above the tabs
 * and their pages.
 */
public abstract class BaseTabsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hScrollView,
      RadioGroup radioGroup,
      RadioButton rbAll,
      LinearLayout rootLayout,
      TabLayout tabLayout,
      ViewPager viewPager) {
    // The parent constructor must run first. After that the six views are assigned in the order of
    // the parameters, so a subclass must pass them in that exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_ranking, so every instance this returns wraps that layout
    // and no other.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is inflated detached, so it must be added to a container by the
    // caller before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ranking layout.
   */
  public static BaseTabsBinding bind(@NonNull View view) {
    // The default component is fetched on each call, so it reflects whatever component
    // DataBindingUtil holds at that moment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is fragment_ranking; a root from any other
    // layout does not yield this type.
    return (BaseTabsBinding) bind(component, view, R.layout.fragment_ranking);
  }
}

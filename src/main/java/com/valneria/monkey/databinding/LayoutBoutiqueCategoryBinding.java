/*
 * Binds the layout_boutique_category layout, whose only view with an id is a RecyclerView, exposed
 * as a final field. The static inflate overloads all end in inflateInternal with that layout, and
 * the bind overloads in ViewDataBinding.bind for a view that is already inflated. Overloads that
 * take no component use DataBindingUtil's default component, and a concrete subclass supplies the
 * view through the protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.R;

public abstract class LayoutBoutiqueCategoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers attach their own adapter and layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutBoutiqueCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBoutiqueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBoutiqueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_boutique_category under root, attaching only if attachToRoot is true.
    return inflateInternal(inflater, R.layout.layout_boutique_category, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout params.
    return inflateInternal(inflater, R.layout.layout_boutique_category, null, false, component);
  }

  public static LayoutBoutiqueCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBoutiqueCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_boutique_category.
    return (LayoutBoutiqueCategoryBinding)bind(component, view, R.layout.layout_boutique_category);
  }
}

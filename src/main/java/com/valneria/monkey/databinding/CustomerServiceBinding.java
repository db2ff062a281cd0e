/*
 * Exposes the views of the activity_customer_service layout (an edit field, an icon, a search row,
 * a list and an included white toolbar) as final fields, and offers static factories that create
 * the binding. Each inflate overload ends in inflateInternal with that layout, and each bind
 * overload ends in ViewDataBinding.bind for a view that is already inflated. The overloads that
 * take no component pass DataBindingUtil's default component. A concrete subclass finds the views
 * and hands them in through the protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public abstract class CustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivService;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  protected CustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ImageView ivService, ToolbarWhiteBinding toolbar, LinearLayout llSearch,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivService = ivService;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding so the two rebind together; it has
    // to follow the assignment because it is passed the field's value.
    setContainedBinding(this.toolbar);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params are applied
    // to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  public static CustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_customer_service, since the
    // library picks the binding class from that layout id.
    return (CustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}

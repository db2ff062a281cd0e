/*
 * Gives typed access to the fragment_ranking_hot layout, whose content comes from an included
 * refresh layout. It carries a PageStateBean that a concrete subclass accepts through setPageState
 * and hands back through getPageState. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all keyed on the
 * same layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.RefreshLayoutBinding;

import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

/**
 * Binds fragment_ranking_hot. The refreshContainer field is itself a binding for an included
 * layout, and pageState is the only bindable variable.
 */
public abstract class FragmentRankingHotBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding refreshContainer;

  /**
   * Protected so the concrete subclass can assign it in setPageState; it stays null until that
   * setter is called, since no constructor or factory here sets it.
   */
  @Bindable
  protected PageStateBean pageState;

  protected FragmentRankingHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayoutBinding refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshContainer = refreshContainer;
    // Registering the included binding as a child makes rebinds and lifecycle owner changes on
    // this binding reach the included refresh list too.
    setContainedBinding(this.refreshContainer);
  }

  @NonNull
  public static FragmentRankingHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankingHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PageStateBean getPageState() {
    // Returns the last value handed to setPageState, or null before any call.
    return pageState;
  }

  /**
   * Left to the concrete subclass, which decides how the new bean reaches the views; the getter
   * here only reads back the field.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  @Deprecated
  @NonNull
  public static FragmentRankingHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it comes back detached and the caller must attach
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_hot, null, false, component);
  }

  @Deprecated
  public static FragmentRankingHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ranking_hot layout, since the binding is looked up
    // by that id before the cast.
    return (FragmentRankingHotBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ranking_hot);
  }
}

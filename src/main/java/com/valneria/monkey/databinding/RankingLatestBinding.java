/*
 * Wraps R.layout.fragment_ranking_latest as an included RefreshLayoutBinding plus two bindable
 * values: an ObservableArrayList of BaseBean items and a PageStateBean. Both setters are abstract,
 * so a subclass must store them and schedule rebinds. The getters only return the protected
 * fields. Every factory overload resolves to the fragment_ranking_latest layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import app.databinding2.RefreshLayoutBinding;

import com.valneria.fw.base.beans.BaseBean;
import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

public abstract class RankingLatestBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding pageStateLayout;

  @Bindable
  protected ObservableArrayList<BaseBean> items;

  @Bindable
  protected PageStateBean pageState;

  protected RankingLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayoutBinding pageStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageStateLayout = pageStateLayout;
    // Makes this binding the container of the included one, so rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.pageStateLayout);
  }

  @NonNull
  public static RankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RankingLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    // Returns the field as it is, with no copy. It stays null until an implementation of setItems
    // assigns it.
    return items;
  }

  @Nullable
  public PageStateBean getPageState() {
    return pageState;
  }

  /**
   * The list type is observable, so an implementation can react to element changes as well as to a
   * whole new list being set.
   */
  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

  /**
   * getPageState reads the protected field, so implementations must assign it for the getter to
   * match.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  @Deprecated
  @NonNull
  public static RankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_latest, root, attachToRoot, component);
  }

  @NonNull
  public static RankingLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_latest, null, false, component);
  }

  @Deprecated
  public static RankingLatestBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_ranking_latest);
  }
}

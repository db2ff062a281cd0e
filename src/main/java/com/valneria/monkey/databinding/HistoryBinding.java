/*
 * Wraps R.layout.activity_history as a RefreshLayoutBinding for an included layout plus a bindable
 * PageStateBean. setPageState is abstract, so the concrete subclass must store the value and
 * schedule the rebind; in this document, HistoryBindingImpl pushes it on into pageStateLayout.
 * Every factory overload resolves to the activity_history layout id.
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

public abstract class HistoryBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding pageStateLayout;

  @Bindable
  protected PageStateBean pageState;

  protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayoutBinding pageStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageStateLayout = pageStateLayout;
    // Makes this binding the container of the included one, so rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.pageStateLayout);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PageStateBean getPageState() {
    // Returns the protected field as it is, so it stays null until an implementation of
    // setPageState assigns it.
    return pageState;
  }

  /**
   * getPageState reads the protected field directly, so implementations must assign it for the
   * getter to match.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  @Deprecated
  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @Deprecated
  public static HistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_history);
  }
}

/*
 * Declares the notices screen binding: a public included refresh_layout binding and two bindable
 * inputs, a page state and an observable list of BaseBean. The getters return the stored values,
 * while the abstract setters leave storing, change tracking and rebinding to the implementation.
 * The static inflate and bind overloads reach activity_notices through inflateInternal or bind.
 * When no component is given, they fill in DataBindingUtil's default.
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

public abstract class ActivityNoticesBinding extends ViewDataBinding {

  @NonNull
  public final RefreshLayoutBinding refreshLayout;

  /**
   * Protected so the implementing setter can assign it; executeBindings pushes it into
   * refreshLayout.
   */
  @Bindable
  protected PageStateBean pageState;

  /**
   * Typed as ObservableArrayList so the implementation can register for changes to the contents,
   * not just for replacement of the whole list.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> list;

  protected ActivityNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RefreshLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    // Registering the include as contained makes it a child of this binding.
    setContainedBinding(this.refreshLayout);
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PageStateBean getPageState() {
    return pageState;
  }

  @Nullable
  public ObservableArrayList<BaseBean> getList() {
    return list;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  public abstract void setList(@Nullable ObservableArrayList<BaseBean> list);

  @Deprecated
  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoticesBinding)inflateInternal(inflater, R.layout.activity_notices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoticesBinding)inflateInternal(inflater, R.layout.activity_notices, null, false, component);
  }

  @Deprecated
  public static ActivityNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticesBinding)bind(component, view, R.layout.activity_notices);
  }
}

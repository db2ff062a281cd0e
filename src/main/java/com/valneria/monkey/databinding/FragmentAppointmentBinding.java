/*
 * Declares the appointment fragment binding: non-null references to a RecyclerView and a
 * SmartRefreshLayout, and two bindable inputs, a page state and an observable BaseBean list. The
 * getters return the stored values. The abstract setters are left to the implementation, which
 * decides what each change triggers. Every static inflate and bind overload ends in
 * inflateInternal or bind with fragment_appointment, using DataBindingUtil's default component
 * when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.fw.base.beans.BaseBean;
import com.valneria.fw.base.beans.PageStateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored here and read by the implementation during binding, as well as through getPageState.
   */
  @Bindable
  protected PageStateBean pageState;

  @Bindable
  protected ObservableArrayList<BaseBean> list;

  /**
   * The subclass locates these views in the inflated tree; _localFieldCount sets how many observed
   * slots the base class keeps.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppointmentBinding bind(@NonNull View view) {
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

  public abstract void setPageState(@Nullable PageStateBean pageState);

  public abstract void setList(@Nullable ObservableArrayList<BaseBean> list);

  @Deprecated
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a base ViewDataBinding, hence the cast.
    return (FragmentAppointmentBinding)inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppointmentBinding)inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}

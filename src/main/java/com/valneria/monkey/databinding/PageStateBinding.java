/*
 * Wraps R.layout.layout_page_state, which has no named views, and carries only a bindable
 * PageStateBean. HistoryBindingImpl passes this same layout id to its included page-state layout
 * on a full rebind. Every factory overload resolves to layout_page_state.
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

import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

public abstract class PageStateBinding extends ViewDataBinding {
  @Bindable
  protected PageStateBean pageState;

  protected PageStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, the constructor only passes its three arguments on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The field is protected and read by getPageState, so an implementation must assign it for the
   * getter to match.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PageStateBean getPageState() {
    // Stays null until an implementation of setPageState assigns the field.
    return pageState;
  }

  @Deprecated
  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_state, root, attachToRoot, component);
  }

  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_state, null, false, component);
  }

  @Deprecated
  public static PageStateBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.layout_page_state);
  }
}

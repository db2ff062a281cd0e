/*
 * Abstract data binding for the activity_hot layout, holding its five id'd views as final fields
 * and a bindable page-state value whose setter a subclass supplies. Static inflate overloads load
 * R.layout.activity_hot, and bind overloads attach to a view already inflated from it. The shorter
 * forms pass DataBindingUtil's default component on to the longer ones, which hand the layout id
 * to ViewDataBinding.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.fw.base.beans.PageStateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;

public abstract class ActivityHotBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this value, and getPageState below returns it as stored.
   */
  @Bindable
  protected PageStateBean mPageState;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTag;

  /**
   * The subclass casts the view arguments out of its binding array before passing them in.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvHot, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHot = tvHot;
    this.tvTag = tvTag;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, rather than
   * touching the views at once.
   */
  public abstract void setPageState(@Nullable PageStateBean pageState);

  @Nullable
  public PageStateBean getPageState() {
    return mPageState;
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater still uses the parent for layout params
    // but does not add the view to it.
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, null, false, component);
  }

  public static ActivityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by layout id, so this cast holds for a view inflated from
    // activity_hot.
    return (ActivityHotBinding)bind(component, view, R.layout.activity_hot);
  }
}

/*
 * Collects ten views of the window_recharge_vip layout into final fields: a close icon, a pay row,
 * a list, several text views, a CommonShapeView and a plain View. The protected constructor takes
 * them in the same order as the field declarations. Since six neighbouring parameters share the
 * TextView type, two of them swapped by a subclass would still compile and put text in the wrong
 * place. Callers obtain instances through the static inflate or bind overloads; those without a
 * component use DataBindingUtil's default and forward to the deprecated Object versions, which
 * call into ViewDataBinding with the window_recharge_vip layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.fw.widgets.CommonShapeView;

import com.valneria.monkey.R;

/**
 * Binding for window_recharge_vip: the VIP plans, the price and saving, the payment row and the
 * agreement link.
 */
public abstract class BaseVipPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final TextView tvPayText;

  /**
   * Typed as CommonShapeView, the only field whose type comes from the com.valneria.fw.widgets
   * package rather than the platform or AndroidX.
   */
  @NonNull
  public final CommonShapeView tvSave;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific method on it.
   */
  @NonNull
  public final View view;

  protected BaseVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout llPay,
      RecyclerView recyclerView,
      TextView textInfo,
      TextView textInfo1,
      TextView tvOpenNum,
      TextView tvPayText,
      CommonShapeView tvSave,
      TextView tvVipAgreement,
      View view) {
    // The parent constructor runs first. After it, each of the ten parameters is stored in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPay = llPay;
    this.recyclerView = recyclerView;
    this.textInfo = textInfo;
    this.textInfo1 = textInfo1;
    this.tvOpenNum = tvOpenNum;
    this.tvPayText = tvPayText;
    this.tvSave = tvSave;
    this.tvVipAgreement = tvVipAgreement;
    this.view = view;
  }

  @NonNull
  public static BaseVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties every binding made here to window_recharge_vip.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_recharge_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is detached and gets no parent layout params until it
    // is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_recharge_vip, null, false, component);
  }

  /**
   * The view must be the root of an inflated window_recharge_vip layout.
   */
  public static BaseVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from window_recharge_vip.
    return (BaseVipPayBinding) bind(component, view, R.layout.window_recharge_vip);
  }
}

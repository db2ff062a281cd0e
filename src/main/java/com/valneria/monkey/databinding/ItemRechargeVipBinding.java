/*
 * Declares the binding for the item_recharge_vip layout: non-null references to its root
 * RelativeLayout and two TextViews, plus two bindable inputs, a VipConfigEntity and a UserBean.
 * The getters return the stored values. The abstract setters are for the implementation, which
 * decides how each input updates the views. The static inflate and bind overloads reach
 * item_recharge_vip through inflateInternal or bind, adding DataBindingUtil's default component
 * when none is supplied.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.vip.entity.VipConfigEntity;
import com.valneria.monkey.R;

public abstract class ItemRechargeVipBinding extends ViewDataBinding {

  /**
   * Public and final: callers use these views directly, and the references never change after
   * construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  /**
   * The two inputs have separate setters, so either may be null while the other is set.
   */
  @Bindable
  protected VipConfigEntity vipConfig;

  @Bindable
  protected UserBean user;

  /**
   * The subclass supplies these views after mapping; _localFieldCount sets the number of observed
   * slots.
   */
  protected ItemRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout, TextView descriptionText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRechargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VipConfigEntity getVipConfig() {
    return vipConfig;
  }

  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setVipConfig(@Nullable VipConfigEntity vipConfig);

  public abstract void setUser(@Nullable UserBean user);

  @Deprecated
  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent as root gives the item layout params suited to that parent, even when
    // attachToRoot is false.
    return (ItemRechargeVipBinding)inflateInternal(inflater, R.layout.item_recharge_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRechargeVipBinding)inflateInternal(inflater, R.layout.item_recharge_vip, null, false, component);
  }

  @Deprecated
  public static ItemRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated, instead of inflating a new one.
    return (ItemRechargeVipBinding)bind(component, view, R.layout.item_recharge_vip);
  }
}

/*
 * Binds the fragment_mine layout, giving typed access to sixteen views (three line controllers,
 * text views for nickname, balance, coupon and version, image views, and the header, profile,
 * orders, wallet, service and setting containers) plus one bindable property, user. A concrete
 * subclass finds the views and passes them through the protected constructor, and it implements
 * setUser. The static inflate overloads end in inflateInternal with fragment_mine, and the bind
 * overloads in ViewDataBinding.bind for a view that already exists. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.widgets.TCLineControllerView;
import com.valneria.monkey.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TCLineControllerView lineControllerMain;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout layoutOrders;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final TCLineControllerView lineControllerSecond;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final TCLineControllerView lineControllerThird;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected UserBean user;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order; swapping
   * two of the same type, such as two TextViews, would compile but wire the wrong view to the
   * field.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TCLineControllerView lineControllerMain, TextView nickname, ImageView avatar,
      ImageView vipBadge, ImageView arrow, LinearLayout layoutOrders, LinearLayout layoutWallet,
      TCLineControllerView lineControllerSecond, RelativeLayout layoutHeader,
      RelativeLayout layoutProfile, TCLineControllerView lineControllerThird,
      LinearLayout layoutService, LinearLayout layoutSetting, TextView tvBalance,
      TextView tvCoupon, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so the view references stay fixed for the
    // binding's life.
    this.lineControllerMain = lineControllerMain;
    this.nickname = nickname;
    this.avatar = avatar;
    this.vipBadge = vipBadge;
    this.arrow = arrow;
    this.layoutOrders = layoutOrders;
    this.layoutWallet = layoutWallet;
    this.lineControllerSecond = lineControllerSecond;
    this.layoutHeader = layoutHeader;
    this.layoutProfile = layoutProfile;
    this.lineControllerThird = lineControllerThird;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvVersion = tvVersion;
  }

  /**
   * Left to the concrete subclass; getUser reads the protected user field, so the two agree only
   * if the subclass writes that field.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    // Returns null until a user has been stored.
    return user;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine.
    return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine);
  }
}

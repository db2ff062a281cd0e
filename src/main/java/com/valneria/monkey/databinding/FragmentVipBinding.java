/*
 * Abstract binding for fragment_vip that exposes 19 views of the layout as public final fields: a
 * banner, a sliding indicator, a nested scroll view, a recycler view, and several layouts, text
 * views and image views. It declares no bindable variable, so it serves as typed view lookup, and
 * callers fill the views themselves. Inflate overloads load R.layout.fragment_vip, the short forms
 * forwarding the default binding component to the longer ones. Bind overloads wrap a view already
 * inflated from that layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.widgets.SlidingIndicator;
import com.valneria.monkey.R;
import com.youth.banner.Banner;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Each of these fields is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivNewUp;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlVipLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SlidingIndicator slidingIndicator;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewGame;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipState;

  /**
   * Parameters follow field-name order, from banner first to tvVipState last. The subclass passes
   * its array slots in this same order, so adding or reordering fields means changing both
   * classes.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivChange, ImageView ivNewUp, LinearLayout llOpenVip,
      LinearLayout llTitle, RecyclerView recyclerView, RelativeLayout rlVipLayout,
      NestedScrollView scrollView, SlidingIndicator slidingIndicator, TextView tvChange,
      TextView tvLowPrice, TextView tvName, TextView tvNewGame, TextView tvTestName,
      TextView tvTotal, TextView tvVipInfo, TextView tvVipName, TextView tvVipPrice,
      TextView tvVipState) {
    // The subclass passes 0 here, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivChange = ivChange;
    this.ivNewUp = ivNewUp;
    this.llOpenVip = llOpenVip;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlVipLayout = rlVipLayout;
    this.scrollView = scrollView;
    this.slidingIndicator = slidingIndicator;
    this.tvChange = tvChange;
    this.tvLowPrice = tvLowPrice;
    this.tvName = tvName;
    this.tvNewGame = tvNewGame;
    this.tvTestName = tvTestName;
    this.tvTotal = tvTotal;
    this.tvVipInfo = tvVipInfo;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
    this.tvVipState = tvVipState;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and becomes the component that binding
    // adapters receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind having picked this binding class from the fragment_vip layout id.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}

/*
 * Binds the item_game_recommend layout to one GameDetailEntity, held in mGameDetail, and exposes
 * the tag container llTag for code that fills it. A new game comes in through the abstract
 * setGameDetail. getGameDetail returns the last value stored, which is null before the first. The
 * inflate and bind overloads work like those of the other layout bindings, resolving
 * item_game_recommend with the default component unless one is passed.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.detail.entity.GameDetailEntity;

import com.valneria.monkey.R;

/**
 * Binding for the item_game_recommend row: a game's cover, name and tag row, shown from the gameDetail
 * variable.
 */
public abstract class BaseGameHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @Bindable
  protected GameDetailEntity mGameDetail;

  /**
   * llTag is the only view handed to this class, and the subclass passes it in already found.
   */
  protected BaseGameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
  }

  public abstract void setGameDetail(@Nullable GameDetailEntity gameDetail);

  @Nullable
  public GameDetailEntity getGameDetail() {
    return mGameDetail;
  }

  @NonNull
  public static BaseGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding registered for item_game_recommend.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_recommend, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_game_recommend layout.
   */
  public static BaseGameHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseGameHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must match item_game_recommend for this cast to hold.
    return (BaseGameHeaderBinding) bind(component, view, R.layout.item_game_recommend);
  }
}

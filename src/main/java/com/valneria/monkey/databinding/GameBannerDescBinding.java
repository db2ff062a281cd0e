/*
 * Binds the item_game_banner_desc layout, exposing its single bannerView and one bindable
 * property, img, of type GameDetailEntity.DetailImg. The parent keeps the property in a protected
 * field and offers a getter, while a concrete subclass implements the setter. The static inflate
 * and bind overloads all hand this layout to the library, using DataBindingUtil's default
 * component when none is passed.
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

import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.R;

public abstract class GameBannerDescBinding extends ViewDataBinding {
  @Bindable
  protected GameDetailEntity.DetailImg img;

  @NonNull
  public final View bannerView;

  protected GameBannerDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as the base View type, so only View methods are reachable without a cast.
    this.bannerView = bannerView;
  }

  /**
   * Left to the concrete subclass; getImg reads the protected img field, so the two agree only if
   * the subclass writes that field.
   */
  public abstract void setImg(@Nullable GameDetailEntity.DetailImg img);

  @Nullable
  public GameDetailEntity.DetailImg getImg() {
    return img;
  }

  @NonNull
  public static GameBannerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameBannerDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GameBannerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_game_banner_desc, attaching it to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_game_banner_desc, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GameBannerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflateInternal(inflater, R.layout.item_game_banner_desc, null, false, component);
  }

  public static GameBannerDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GameBannerDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_game_banner_desc.
    return (GameBannerDescBinding)bind(component, view, R.layout.item_game_banner_desc);
  }
}

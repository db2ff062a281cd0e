/*
 * Typed handle for the item_find_banner layout, exposing its image view and one bindable
 * RecommendEntity that a concrete subclass applies to that image. The getter reads the protected
 * field directly, while setting goes through the abstract setRecommend so the subclass can mark
 * itself dirty and schedule a rebind. The inflate and bind overloads all resolve to
 * inflateInternal or ViewDataBinding's bind with the same layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.RecommendEntity;
import com.valneria.monkey.R;

public abstract class FindBannerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected RecommendEntity mRecommend;

  protected FindBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Nullable
  public RecommendEntity getRecommend() {
    // Returns the value last set, or null before any set; it does not read anything from the image
    // view.
    return mRecommend;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind, or the image will
   * not change.
   */
  public abstract void setRecommend(@Nullable RecommendEntity recommend);

  @NonNull
  public static FindBannerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindBannerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<FindBannerBaseBinding>inflateInternal(inflater, R.layout.item_find_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FindBannerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindBannerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindBannerBaseBinding>inflateInternal(inflater, R.layout.item_find_banner, null, false, component);
  }

  public static FindBannerBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindBannerBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the class built for this layout before the cast.
    return (FindBannerBaseBinding)bind(component, view, R.layout.item_find_banner);
  }
}

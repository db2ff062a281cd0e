/*
 * Defines the typed binding for the item_all_play row: three views as final fields plus one
 * bindable ItemEntity variable. Writing the item is left to a subclass through the abstract
 * setItem, and getItem returns whatever the protected field holds, which is null until something
 * sets it. Callers obtain rows through the inflate overloads or attach to an existing
 * item_all_play root with bind. Each overload without a component uses DataBindingUtil's default
 * component.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;

import com.valneria.monkey.R;

/**
 * Binding for the item_all_play row: a game with its latest comment, shown from the item variable.
 */
public abstract class ItemAllPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final FrameLayout videoContainer;

  @Bindable
  protected ItemEntity item;

  protected ItemAllPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      ImageView checkImage,
      FrameLayout videoContainer) {
    // The three views are stored after the super call and in the order of the parameters, so a
    // subclass must hand them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkImage = checkImage;
    this.videoContainer = videoContainer;
  }

  /**
   * Accepts null, so any caller that reuses a row may clear the item as well as replace it.
   */
  public abstract void setItem(@Nullable ItemEntity item);

  @Nullable
  public ItemEntity getItem() {
    return item;
  }

  @NonNull
  public static ItemAllPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once, and root must be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached row with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_play layout.
   */
  public static ItemAllPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_all_play.
    return (ItemAllPlayBinding) bind(component, view, R.layout.item_all_play);
  }
}

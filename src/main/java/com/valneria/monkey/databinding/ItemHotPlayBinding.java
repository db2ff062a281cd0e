/*
 * Abstract binding for the item_hot_play layout. It holds a bindable ItemEntity and five views: a
 * cover ImageView, a play ImageView, top and bottom LinearLayouts and a title TextView. A subclass
 * supplies the setter, and getItemEntity returns the stored value. Inflate overloads load
 * R.layout.item_hot_play, the short forms adding the default binding component, and bind overloads
 * wrap a view already inflated from it.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public abstract class ItemHotPlayBinding extends ViewDataBinding {
  /**
   * The entity starts as null and getItemEntity returns it exactly as stored.
   */
  @Bindable
  protected ItemEntity mItemEntity;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order, which puts llTop before llBottom, must match the order in which a
   * subclass passes its cast views.
   */
  protected ItemHotPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPlay, LinearLayout llTop, LinearLayout llBottom,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemEntity(@Nullable ItemEntity itemEntity);

  @Nullable
  public ItemEntity getItemEntity() {
    return mItemEntity;
  }

  @NonNull
  public static ItemHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component so that binding adapters needing one receive
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotPlayBinding>inflateInternal(inflater, R.layout.item_hot_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemHotPlayBinding>inflateInternal(inflater, R.layout.item_hot_play, null, false, component);
  }

  public static ItemHotPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hot_play.
    return (ItemHotPlayBinding)bind(component, view, R.layout.item_hot_play);
  }
}

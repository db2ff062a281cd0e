/*
 * Typed handle for item_today, exposing an image view, a text view and one bindable ItemEntity
 * that a concrete subclass renders into them. Reading the item returns the stored field, while
 * changing it goes through the abstract setItem so the subclass can flag the change and schedule a
 * rebind. The inflate and bind overloads reach ViewDataBinding with the item_today layout id, and
 * the short ones fill in DataBindingUtil's default component.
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

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public abstract class TodayItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @Bindable
  protected ItemEntity mItem;

  protected TodayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @Nullable
  public ItemEntity getItem() {
    // Null until an item is set; after a set, the views lag behind until the pending rebind runs.
    return mItem;
  }

  /**
   * An implementation has to store the item, flag it dirty and request a rebind, or the views keep
   * showing the old item.
   */
  public abstract void setItem(@Nullable ItemEntity item);

  @NonNull
  public static TodayItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_today and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<TodayItemBaseBinding>inflateInternal(inflater, R.layout.item_today, root, attachToRoot, component);
  }

  @NonNull
  public static TodayItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<TodayItemBaseBinding>inflateInternal(inflater, R.layout.item_today, null, false, component);
  }

  public static TodayItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the mapper creates for item_today.
    return (TodayItemBaseBinding)bind(component, view, R.layout.item_today);
  }
}

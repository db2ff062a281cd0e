/*
 * Defines the typed binding for the item_hot_tag row, which exposes no view fields and carries one
 * bindable TagListEntity.TagEntity variable. A subclass supplies setTagEntity, and getTagEntity
 * reads the protected field, which stays null until something sets it. Callers create rows through
 * the inflate overloads or attach to an existing item_hot_tag root with bind. Each overload falls
 * back to DataBindingUtil's default component when none is given.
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

import com.valneria.monkey.more.entity.TagListEntity;

import com.valneria.monkey.R;

/**
 * Binding for the item_hot_tag row: one checkable tag, shown from the tagEntity variable.
 */
public abstract class ItemHotTagBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setter can store the tag.
   */
  @Bindable
  protected TagListEntity.TagEntity tagEntity;

  protected ItemHotTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count passed up tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which lets callers clear the tag on a reused row.
   */
  public abstract void setTagEntity(@Nullable TagListEntity.TagEntity tagEntity);

  @Nullable
  public TagListEntity.TagEntity getTagEntity() {
    return tagEntity;
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root must be non-null so the row has a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_tag, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_hot_tag layout.
   */
  public static ItemHotTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hot_tag.
    return (ItemHotTagBinding) bind(component, view, R.layout.item_hot_tag);
  }
}

/*
 * Holds typed references to the list, the more icon and the more text of an inflated
 * layout_hot_play layout, so callers reach them without view lookups. The class is abstract, so a
 * concrete subclass must call the protected constructor with the three views already found.
 * Callers get an instance through the static inflate or bind methods. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated Object
 * overloads, which call into ViewDataBinding with the layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.R;

/**
 * Binding for layout_hot_play: the list of hot games and the "more" link.
 */
public abstract class BaseHotPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivHotMore;

  @NonNull
  public final TextView tvHotMore;

  protected BaseHotPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ImageView ivHotMore,
      TextView tvHotMore) {
    // The super call records the component, the root and the count of observed fields before the
    // views are stored; the final fields then stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivHotMore = ivHotMore;
    this.tvHotMore = tvHotMore;
  }

  @NonNull
  public static BaseHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result needs no cast; with attachToRoot true the inflated
    // root is added to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseHotPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, without layout params from any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_hot_play layout.
   */
  public static BaseHotPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHotPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_hot_play, because the lookup is
    // keyed on that layout id.
    return (BaseHotPlayBinding) bind(component, view, R.layout.layout_hot_play);
  }
}

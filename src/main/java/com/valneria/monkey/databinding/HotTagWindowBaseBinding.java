/*
 * Typed handle for window_hot_tag, exposing six views: two checked text views, a close icon, a
 * recycler view, and confirm and reset text views. The protected constructor stores the views that
 * the subclass found when mapping the layout, and the final fields keep pointing at those views
 * for the binding's lifetime. The static inflate overloads build a new view tree from the layout,
 * and the bind overloads attach to an existing one. Each short form forwards with
 * DataBindingUtil's default component to the deprecated form that calls into ViewDataBinding.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.R;

/**
 * No bindable variables are declared, so callers use this type only to reach the views through its
 * fields.
 */
public abstract class HotTagWindowBaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView cloudCheck;

  @NonNull
  public final CheckedTextView offlineCheck;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView resetText;

  /**
   * The parameter order is fixed, and the subclass passes its mapped slots in this order, so
   * reordering here requires reordering its casts.
   */
  protected HotTagWindowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cloudCheck, CheckedTextView offlineCheck, ImageView closeIcon,
      RecyclerView recyclerView, TextView confirmText, TextView resetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudCheck = cloudCheck;
    this.offlineCheck = offlineCheck;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.resetText = resetText;
  }

  @NonNull
  public static HotTagWindowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotTagWindowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates window_hot_tag and returns its binding, attaching the views to root
    // only when attachToRoot is true.
    return ViewDataBinding.<HotTagWindowBaseBinding>inflateInternal(inflater, R.layout.window_hot_tag, root, attachToRoot, component);
  }

  @NonNull
  public static HotTagWindowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotTagWindowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a window or container itself.
    return ViewDataBinding.<HotTagWindowBaseBinding>inflateInternal(inflater, R.layout.window_hot_tag, null, false, component);
  }

  public static HotTagWindowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotTagWindowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for the view; the result is narrowed
    // to this type.
    return (HotTagWindowBaseBinding)bind(component, view, R.layout.window_hot_tag);
  }
}

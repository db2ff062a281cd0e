/*
 * Wraps one R.layout.item_history row as an ImageView and a LinearLayout plus a bindable
 * HistoryEntity. Only the getter is concrete. setHistory is abstract, so a subclass must store the
 * entity and refresh the views. Every factory overload resolves to the item_history layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.mine.entity.HistoryEntity;
import com.valneria.monkey.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected HistoryEntity history;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // Both view references are final and set once, so a binding stays tied to the row views it was
    // created with.
    this.container = container;
  }

  /**
   * getHistory returns the protected field directly, so it reflects the entity only if the
   * implementation assigns that field.
   */
  public abstract void setHistory(@Nullable HistoryEntity history);

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HistoryEntity getHistory() {
    return history;
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent and attachToRoot false, the row gets layout params from that parent but is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without layout params from a container, and the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a row view that is already inflated; the layout id lets the library choose the
    // binding for it.
    return ViewDataBinding.bind(component, view, R.layout.item_history);
  }
}

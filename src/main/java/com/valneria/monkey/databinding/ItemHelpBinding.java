/*
 * Exposes an icon and a LinearLayout from the item_help layout, and carries one HelpEntity as its
 * bindable variable, accepted through the abstract setHelp that a concrete subclass implements.
 * Inflating goes through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind, each with item_help. DataBindingUtil's default component is used unless
 * the caller passes one.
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

import com.valneria.monkey.mine.entity.HelpEntity;
import com.valneria.monkey.R;

public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected HelpEntity help;

  protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HelpEntity getHelp() {
    // Returns the entity last given to setHelp, or null if none was given.
    return help;
  }

  public abstract void setHelp(@Nullable HelpEntity help);

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_help for the cast to hold, because the lookup is keyed on that
    // layout id.
    return (ItemHelpBinding) ViewDataBinding.bind(component, view, R.layout.item_help);
  }
}

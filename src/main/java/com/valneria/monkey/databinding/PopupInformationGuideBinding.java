/*
 * Typed holder for the popup_information_guide layout, exposing its confirm and cancel buttons and
 * its title and content text views as public final fields. It declares no bindable variables.
 * Every inflate overload calls ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap an existing view, passing DataBindingUtil's default component when none is given.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class PopupInformationGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view is assigned once, after the superclass has set up the root.
   */
  protected PopupInformationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatButton btnCancel,
      TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopupInformationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupInformationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupInformationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only resolves layout
    // parameters.
    return (PopupInformationGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_information_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupInformationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (PopupInformationGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_information_guide, null, false, component);
  }

  public static PopupInformationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInformationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a popup_information_guide layout.
    return (PopupInformationGuideBinding)bind(component, view, R.layout.popup_information_guide);
  }
}

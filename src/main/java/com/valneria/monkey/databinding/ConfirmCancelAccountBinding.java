/*
 * Gives code a typed handle to the activity_confirm_cancel_account layout, with its confirm button
 * exposed as a field. The static inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view that is already inflated. The shorter overloads forward to the
 * deprecated ones with DataBindingUtil's default component, so every path ends in inflateInternal
 * or ViewDataBinding's bind with the same layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Abstract, so only a subclass supplied for this layout is ever created; callers hold it through
 * this type.
 */
public abstract class ConfirmCancelAccountBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree, so it points at the same button
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  protected ConfirmCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; when attachToRoot is
    // true the new views are added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ConfirmCancelAccountBinding>inflateInternal(inflater, R.layout.activity_confirm_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach it itself.
    return ViewDataBinding.<ConfirmCancelAccountBinding>inflateInternal(inflater, R.layout.activity_confirm_cancel_account, null, false, component);
  }

  @Deprecated
  public static ConfirmCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view; the cast narrows
    // the returned ViewDataBinding to this type.
    return (ConfirmCancelAccountBinding)bind(component, view, R.layout.activity_confirm_cancel_account);
  }
}

/*
 * Declares the binding for the item_bottom_sheet layout, which carries one bindable
 * BottomSheetDialog.BottomSheetBean and no public view references. The getter returns the stored
 * bean, while the abstract setter leaves storing and rebinding to the implementation. The static
 * inflate and bind overloads reach item_bottom_sheet through inflateInternal or bind. When none is
 * given, they fill in DataBindingUtil's default component.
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

import com.valneria.monkey.widgets.BottomSheetDialog;
import com.valneria.monkey.R;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {

  /**
   * Protected so the implementing setter can assign it; other code reads it through
   * getBottomSheet.
   */
  @Bindable
  protected BottomSheetDialog.BottomSheetBean bottomSheet;

  /**
   * No views are passed up, because this binding exposes none; only the observed field count
   * reaches the base class.
   */
  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root lets the inflater compute layout params for it; attachToRoot
    // decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BottomSheetDialog.BottomSheetBean getBottomSheet() {
    return bottomSheet;
  }

  public abstract void setBottomSheet(@Nullable BottomSheetDialog.BottomSheetBean bottomSheet);

  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBottomSheetBinding)inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBottomSheetBinding)inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a general ViewDataBinding.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}

/*
 * Gives screens typed access to three views of activity_edit_nickname, which the constructor
 * stores once from a generated subclass. It declares no bound variables. Every inflate overload
 * ends in inflateInternal with R.layout.activity_edit_nickname. The bind overloads recover the
 * binding of a view inflated from that layout, using DataBindingUtil's default component when none
 * is given.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.widgets.CustomEditText;

import com.valneria.monkey.R;

/**
 * Binding for activity_edit_nickname: the nickname field, the current nickname and the length counter.
 */
public abstract class BaseEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editNickname;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass finds the views and passes them in; this constructor only keeps them.
   */
  protected BaseEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editNickname,
      TextView tvNickname,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static BaseEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root is detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_nickname layout.
   */
  public static BaseEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag names activity_edit_nickname.
    return (BaseEditNicknameBinding) bind(component, view, R.layout.activity_edit_nickname);
  }
}

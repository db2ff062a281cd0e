/*
 * Exposes a container layout and three TCLineControllerView rows from the activity_mine_edit
 * layout, plus a bindable UserBean variable. Callers get an instance through inflate or bind,
 * which forward to ViewDataBinding with the layout id. They then supply data through setUser; a
 * concrete subclass implements it and decides how the rows change. getUser only reads back the
 * protected field, so it reports whatever that field currently holds.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.widgets.TCLineControllerView;
import com.valneria.monkey.R;

public abstract class ActivityMineEditBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected UserBean mUser;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContainer;

  @androidx.annotation.NonNull
  public final TCLineControllerView lineFirst;

  @androidx.annotation.NonNull
  public final TCLineControllerView lineSecond;

  @androidx.annotation.NonNull
  public final TCLineControllerView lineThird;

  /**
   * Only stores the views; nothing here touches the user variable. Until a subclass assigns mUser,
   * getUser yields null.
   */
  protected ActivityMineEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, TCLineControllerView lineFirst, TCLineControllerView lineSecond,
      TCLineControllerView lineThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
  }

  /**
   * Abstract, and null is allowed by the annotation. How the user's data reaches the three rows
   * and which dirty flags it raises belong to the subclass.
   */
  public abstract void setUser(@androidx.annotation.Nullable UserBean user);

  @androidx.annotation.Nullable
  public UserBean getUser() {
    // Returns the field as it stands, with no copy and no rebind.
    return mUser;
  }

  @androidx.annotation.NonNull
  public static ActivityMineEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMineEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the root element are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMineEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_edit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMineEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_edit, null, false, component);
  }

  public static ActivityMineEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed to activity_mine_edit, so the view passed in must come from that
    // layout for the cast to hold.
    return (ActivityMineEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_edit);
  }
}

/*
 * Binding for the item layout, which exposes no views and only holds a bindable text string. The
 * static factories fetch the default binding component and forward to ViewDataBinding with
 * R.layout.item, which creates the concrete subclass. setText is left to that subclass, and
 * getText returns the stored value, which may be null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemBinding extends ViewDataBinding {
  /**
   * Only set this through setText. Getting the value from the generic variable path goes through
   * BR.item.
   */
  @Bindable
  protected String text;

  /**
   * No view references are passed, because the layout exposes none besides its root.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item layout, because the lookup is made by that
   * layout id.
   */
  public static ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached; the
    // caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item, null, false, component);
  }

  @Deprecated
  public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the binding class registered for
    // R.layout.item.
    return (ItemBinding) ViewDataBinding.bind(component, view, R.layout.item);
  }
}

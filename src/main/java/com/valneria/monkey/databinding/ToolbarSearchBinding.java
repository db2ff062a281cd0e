/*
 * Declares the typed fields of the toolbar_search layout, a search EditText and a TextView, along
 * with static factories that inflate the layout or bind a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads.
 * Those call the inherited inflateInternal or bind and cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Binding for R.layout.toolbar_search.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchText;

  /**
   * A subclass passes the two views it found. The base constructor records the component, the root
   * and the number of observed fields.
   */
  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText searchInput, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchText = searchText;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal needs no class qualifier because this type inherits it from ViewDataBinding.
    return (ToolbarSearchBinding)inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (ToolbarSearchBinding)inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
  }

  @Deprecated
  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to the inherited ViewDataBinding.bind, not this class's
    // two-argument overload. The cast throws ClassCastException on an unrelated binding class.
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}

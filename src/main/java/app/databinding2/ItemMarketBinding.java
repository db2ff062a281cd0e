/*
 * Gives typed access to the icon and name views of the item_market layout and holds the
 * AppMarketBean they display. The static factories fetch the default component and forward to
 * ViewDataBinding with R.layout.item_market, which returns the matching subclass. The bean field
 * is bindable. Its setter is abstract so the subclass can mark itself dirty and schedule a rebind,
 * and the getter returns the last value set, possibly null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.base.beans.AppMarketBean;

import app.R;

public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Null until setAppMarket is called; a null bean leaves both the drawable and the name passed to
   * the views as null.
   */
  @Bindable
  protected AppMarketBean appMarket;

  /**
   * Subclasses pass the views already found in the inflated layout; they are stored as final
   * fields and never replaced.
   */
  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_market layout, because the lookup is made by
   * that layout id.
   */
  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAppMarket(@Nullable AppMarketBean appMarket);

  @Nullable
  public AppMarketBean getAppMarket() {
    return appMarket;
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached; the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the binding class registered for
    // R.layout.item_market.
    return (ItemMarketBinding) ViewDataBinding.bind(component, view, R.layout.item_market);
  }
}

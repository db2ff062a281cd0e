/*
 * Gives typed access to the single ImageView of the item_banner layout and holds the BannerBean it
 * shows. The static factories forward through the default component to ViewDataBinding, which
 * returns the subclass for R.layout.item_banner. The banner field is bindable. setBanner is left
 * to the subclass so that it can mark the binding dirty and schedule a rebind, while getBanner
 * just reads the field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.base.beans.BannerBean;

import app.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written only by the subclass's setBanner; when it is null, the image is loaded with a null
   * URL.
   */
  @Bindable
  protected BannerBean banner;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_banner layout, because the lookup is made by
   * that layout id.
   */
  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setBanner(@Nullable BannerBean banner);

  @Nullable
  public BannerBean getBanner() {
    return banner;
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached; the
    // caller adds it, for example to a list row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the binding class registered for
    // R.layout.item_banner.
    return (ItemBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_banner);
  }
}

/*
 * Holds typed references to the seven views of the fragment_find layout: a banner, a card, a
 * nested scroll view, an image, a list, a sliding indicator and a pull-to-refresh container. It
 * also gives static factories that inflate that layout or wrap a view already inflated from it.
 * The overloads without a binding component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one. Those end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_find. A concrete subclass locates the views and supplies them through the
 * protected constructor.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.widgets.SlidingIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;
import com.youth.banner.Banner;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingIndicator indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The seven view arguments are assigned in order to the matching fields, so a subclass must pass
   * them in exactly this sequence; _localFieldCount sizes the base class's observed-value table.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardView, NestedScrollView scrollView, ImageView imageView,
      RecyclerView recyclerView, SlidingIndicator indicator, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached tree, for example for a fragment that
    // returns the root itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the new views are added to root; either way the returned binding
    // wraps the freshly inflated layout.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves a binding for the fragment_find id and the result is cast to this
    // type, so the view should be the root of that layout.
    return (FragmentFindBinding)bind(bindingComponent, view, R.layout.fragment_find);
  }
}

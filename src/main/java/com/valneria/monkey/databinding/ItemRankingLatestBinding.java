/*
 * Abstract binding for the item_ranking_latest layout. It exposes the image and title views as
 * public fields and holds the RankingBean variable that the generated subclass binds. The inflate
 * overloads create the view through ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view that already exists. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.valneria.monkey.databinding;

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

import com.valneria.monkey.beans.RankingBean;
import com.valneria.monkey.R;

public abstract class ItemRankingLatestBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1 of its mapped views.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setRanking and returned by getRanking; null until a ranking is set.
   */
  @Bindable
  protected RankingBean mRanking;

  /**
   * The subclass passes in the two views after mapBindings has located them, so both fields are
   * fixed from construction on.
   */
  protected ItemRankingLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setRanking(@Nullable RankingBean ranking);

  @Nullable
  public RankingBean getRanking() {
    return mRanking;
  }

  @NonNull
  public static ItemRankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the component-taking overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRankingLatestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_latest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return (ItemRankingLatestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_latest, null, false, component);
  }

  public static ItemRankingLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingLatestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout id.
    return (ItemRankingLatestBinding) ViewDataBinding.bind(component, view, R.layout.item_ranking_latest);
  }
}

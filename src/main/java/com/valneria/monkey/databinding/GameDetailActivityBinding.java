/*
 * Declares the typed view fields and the four bindable variables of the activity_game_detail
 * layout, and leaves the variable setters abstract for a subclass to implement. A subclass
 * constructor passes every view it finds in the inflated tree, including the binding of the
 * included transparent toolbar. The base stores them and registers the toolbar as a contained
 * binding. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given, then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. Each getter returns whatever was last stored in its field.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.detail.view.FolderTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valneria.monkey.R;
import com.youth.banner.Banner;

import app.databinding2.ToolbarTransparentBinding;
import app.ui.adapter.CommonAdapter.OnItemClickListener;

public abstract class GameDetailActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final Banner banner;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  /**
   * Holds the binding of the included toolbar rather than a view; the toolbar's own views are
   * reached through it.
   */
  @androidx.annotation.NonNull
  public final ToolbarTransparentBinding toolbar;

  @androidx.annotation.NonNull
  public final LinearLayout downloadLayout;

  @androidx.annotation.NonNull
  public final LinearLayout shareLayout;

  @androidx.annotation.NonNull
  public final LinearLayout collectLayout;

  @androidx.annotation.NonNull
  public final LinearLayout commentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final RecyclerView gameRecycler;

  @androidx.annotation.NonNull
  public final RelativeLayout priceLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final FolderTextView descriptionView;

  @androidx.annotation.NonNull
  public final TextView sizeText;

  @androidx.annotation.NonNull
  public final TextView versionText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView developerText;

  @androidx.annotation.NonNull
  public final TextView ratingText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.databinding.Bindable
  protected UserBean userBean;

  @androidx.databinding.Bindable
  protected OnItemClickListener presenter;

  /**
   * Being an ObservableArrayList, the image list can report items added or removed as well as
   * being replaced through its setter.
   */
  @androidx.databinding.Bindable
  protected ObservableArrayList<GameDetailEntity.DetailImg> detailImgs;

  @androidx.databinding.Bindable
  protected GameDetailEntity gameDetail;

  /**
   * Arguments arrive in a fixed order from the subclass and are assigned field by field.
   * _localFieldCount tells the base how many observable objects will be tracked.
   */
  protected GameDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, RecyclerView recyclerView,
      CollapsingToolbarLayout collapsingToolbar, ImageView coverImage,
      ToolbarTransparentBinding toolbar, LinearLayout downloadLayout, LinearLayout shareLayout,
      LinearLayout collectLayout, LinearLayout commentLayout, LinearLayout bottomLayout,
      RecyclerView gameRecycler, RelativeLayout priceLayout, TextView titleView,
      FolderTextView descriptionView, TextView sizeText, TextView versionText, TextView dateText,
      TextView tagText, TextView nameText, TextView developerText, TextView ratingText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
    // Registering the toolbar routes its rebind requests through this binding, so both are
    // executed in one pass.
    setContainedBinding(this.toolbar);
    this.downloadLayout = downloadLayout;
    this.shareLayout = shareLayout;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.bottomLayout = bottomLayout;
    this.gameRecycler = gameRecycler;
    this.priceLayout = priceLayout;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.sizeText = sizeText;
    this.versionText = versionText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.nameText = nameText;
    this.developerText = developerText;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  @androidx.annotation.NonNull
  public static GameDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_game_detail instead of inflating a new one.
   */
  public static GameDetailActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public GameDetailEntity getGameDetail() {
    return gameDetail;
  }

  /**
   * Abstract, so the setter's effect on the views lies in the subclass; the getter above only
   * reads the field.
   */
  public abstract void setGameDetail(@androidx.annotation.Nullable GameDetailEntity gameDetail);

  @androidx.annotation.Nullable
  public ObservableArrayList<GameDetailEntity.DetailImg> getDetailImgs() {
    return detailImgs;
  }

  /**
   * A null list is accepted, as the annotation allows.
   */
  public abstract void setDetailImgs(
      @androidx.annotation.Nullable ObservableArrayList<GameDetailEntity.DetailImg> detailImgs);

  @androidx.annotation.Nullable
  public OnItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * The presenter is an OnItemClickListener from the shared adapter package.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable OnItemClickListener presenter);

  @androidx.annotation.Nullable
  public UserBean getUserBean() {
    return userBean;
  }

  /**
   * Accepts null, like the other variable setters.
   */
  public abstract void setUserBean(@androidx.annotation.Nullable UserBean userBean);

  @Deprecated
  @androidx.annotation.NonNull
  public static GameDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the inflated binding belongs to an unrelated class.
    return (GameDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GameDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GameDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (GameDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  @Deprecated
  public static GameDetailActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from activity_game_detail.
    return (GameDetailActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_game_detail);
  }
}

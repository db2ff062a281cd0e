/*
 * Declares twelve view fields of the fragment_all_play layout, from header and footer layouts to
 * image and text views. It also declares two bindable variables, a GameDetailEntity.Comment and a
 * GameDetailEntity. The abstract setters leave all update logic to a concrete subclass, while the
 * getters just return the protected fields. Static inflate and bind methods tie instances to
 * fragment_all_play. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.widgets.PublicCircleImageView;
import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.R;

public abstract class FragmentAllPlayBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected GameDetailEntity.Comment mComment;

  @androidx.databinding.Bindable
  protected GameDetailEntity mGameDetail;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final PublicCircleImageView imageAvatar;

  @androidx.annotation.NonNull
  public final ImageView imageArrow;

  @androidx.annotation.NonNull
  public final ImageView imageCover;

  @androidx.annotation.NonNull
  public final ImageView imageIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutFooter;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutHeader;

  @androidx.annotation.NonNull
  public final LinearLayout layoutActions;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTags;

  @androidx.annotation.NonNull
  public final TextView textCount;

  @androidx.annotation.NonNull
  public final TextView textDesc;

  @androidx.annotation.NonNull
  public final TextView textName;

  /**
   * Parameters come in a different order from the field declarations. For example, layoutFooter is
   * fourth and imageCover is seventh, while imageIcon is last. Each value is assigned by name, so
   * callers must follow this parameter order, not the field order.
   */
  protected FragmentAllPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, PublicCircleImageView imageAvatar, ImageView imageArrow,
      RelativeLayout layoutFooter, LinearLayout layoutActions, LinearLayout layoutTags,
      ImageView imageCover, TextView textCount, TextView textDesc, TextView textName,
      RelativeLayout layoutHeader, ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageAvatar = imageAvatar;
    this.imageArrow = imageArrow;
    this.layoutFooter = layoutFooter;
    this.layoutActions = layoutActions;
    this.layoutTags = layoutTags;
    this.imageCover = imageCover;
    this.textCount = textCount;
    this.textDesc = textDesc;
    this.textName = textName;
    this.layoutHeader = layoutHeader;
    this.imageIcon = imageIcon;
  }

  /**
   * Abstract, and null is permitted. The parameter is named author, but it is the value that
   * getComment returns once a subclass stores it in mComment.
   */
  public abstract void setComment(@androidx.annotation.Nullable GameDetailEntity.Comment author);

  @androidx.annotation.Nullable
  public GameDetailEntity.Comment getComment() {
    // Returns the field directly and is null until something assigns mComment.
    return mComment;
  }

  /**
   * Abstract like setComment. The subclass decides which views react to the game detail and when a
   * rebind is requested.
   */
  public abstract void setGameDetail(@androidx.annotation.Nullable GameDetailEntity entity);

  @androidx.annotation.Nullable
  public GameDetailEntity getGameDetail() {
    // Returns null until a value is stored in mGameDetail.
    return mGameDetail;
  }

  @androidx.annotation.NonNull
  public static FragmentAllPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only takes effect when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAllPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_play, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_play, null, false, component);
  }

  public static FragmentAllPlayBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPlayBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view coming from fragment_all_play, whose id is passed here.
    return (FragmentAllPlayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_play);
  }
}

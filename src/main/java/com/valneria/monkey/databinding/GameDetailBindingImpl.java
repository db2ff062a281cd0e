/*
 * Binds a game-detail layout from two independent variables. A GameDetailEntity supplies the
 * product name, the cover and icon images and a player-count label. A GameDetailEntity.Comment
 * supplies an avatar image, the comment text and a user name. Each setter sets its own dirty bit
 * (1 for the detail, 2 for the comment) and invalidateAll sets 4. executeBindings snapshots the
 * bits and tests them with masks 5 and 6, so a change to one variable refreshes only its own views
 * while a full invalidation refreshes both groups.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindings;
import com.valneria.fw.widgets.CommonShapeView;
import com.valneria.fw.widgets.PublicCircleImageView;
import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.R;

public class GameDetailBindingImpl extends FragmentAllPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include; of the fifteen slots, 0 to 7 are views found by binding tag and 8 to 14 are
    // found through the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 8);
    sViewsWithIds.put(R.id.ll_top, 9);
    sViewsWithIds.put(R.id.ll_tag, 10);
    sViewsWithIds.put(R.id.video, 11);
    sViewsWithIds.put(R.id.video_play, 12);
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.tv_appointment, 14);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final CommonShapeView playerCountText;
  @NonNull
  private final TextView productNameText;
  private long dirtyFlags = -1L;

  public GameDetailBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent,root,15, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    // Id 26 selects the game detail and id 11 the comment; other ids return false.
    if (26 == variableId) {
      setGameDetail((GameDetailEntity) variable);
    }

    else if (11 == variableId) {
      setComment((GameDetailEntity.Comment) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no included binding, only this binding's own flag decides.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  private GameDetailBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    // Slots 1, 4, 5, 6 and 7 go to parent fields, which the body below untags and executeBindings
    // fills; the id-only slots 8 to 14 are passed along as well.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[13]
        , (PublicCircleImageView) bindings[5]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[11]
        , (ImageView) bindings[12]
    );

    // Clears the binding tags that mapBindings used to locate each bound view.
    this.imageAvatar.setTag(null);
    this.imageCover.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productNameText = (TextView) bindings[2];
    this.productNameText.setTag(null);
    this.playerCountText = (CommonShapeView) bindings[3];
    this.playerCountText.setTag(null);
    this.imageIcon.setTag(null);
    this.textDesc.setTag(null);
    this.textCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGameDetail(@Nullable GameDetailEntity gameDetail) {
    this.mGameDetail = gameDetail;
    synchronized (this) {
      // Sets bit 1 only; OR keeps a pending comment bit, e.g. 2 becomes 3 so both groups rebind.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setComment(@Nullable GameDetailEntity.Comment comment) {
    this.mComment = comment;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Stays 0 when no detail is set, so the label still shows a count of 0.
    int gameDetailPlayerCount = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GameDetailEntity gameDetail = this.mGameDetail;
    GameDetailEntity.Comment comment = this.mComment;
    java.lang.String commentAvatar = null;
    java.lang.String gameDetailProductName = null;
    java.lang.String commentUserName = null;
    java.lang.String gameDetailListImg = null;
    java.lang.String gameDetailVerticalImg = null;
    java.lang.String commentContent = null;
    java.lang.String playerCountTextAndroidStringPlayerCountText = null;

    // Mask 5 is the detail bit or the invalidate-all bit: setGameDetail alone gives 1 & 5 = 1 and
    // runs this block, while setComment alone gives 2 & 5 = 0 and skips it.
    if ((dirtyFlags & 5L) != 0) {



      if (gameDetail != null) {
        // read gameDetail.product_name
        gameDetailProductName = gameDetail.getProduct_name();
        // read gameDetail.list_img
        gameDetailListImg = gameDetail.getList_img();
        // read gameDetail.vertical_img
        gameDetailVerticalImg = gameDetail.getVertical_img();
        // read gameDetail.player_count
        gameDetailPlayerCount = gameDetail.getPlayer_count();
      }
      // The count becomes text by concatenation with a fixed suffix: a player_count of 12 gives
      // "12" followed by that suffix, and a missing detail gives "0" plus the suffix.
      playerCountTextAndroidStringPlayerCountText = gameDetailPlayerCount + "\u4eba\u5728\u73a9";
    }
    // Mask 6 is the comment bit or the invalidate-all bit; after invalidateAll (flags 4) both this
    // block and the detail block run.
    if ((dirtyFlags & 6L) != 0) {



      if (comment != null) {
        // read comment.user_name
        commentUserName = comment.getUser_name();
        // read comment.avatar
        commentAvatar = comment.getAvatar();
        // read comment.content
        commentContent = comment.getContent();
      }
    }
    // The comment views are written even when comment is null, in which case they get null text
    // and a null image URL.
    if ((dirtyFlags & 6L) != 0) {

      ImageViewBindings.loadImage(this.imageAvatar, commentAvatar, null, null, 0, false, 0, false);
      TextViewBindingAdapter.setText(this.textDesc, commentContent);
      TextViewBindingAdapter.setText(this.textCount, commentUserName);
    }
    if ((dirtyFlags & 5L) != 0) {

      ImageViewBindings.loadImage(this.imageCover, gameDetailVerticalImg, null, null, 6, false, 0, false);
      TextViewBindingAdapter.setText(this.productNameText, gameDetailProductName);
      // The player-count view is set with its own setText call rather than through
      // TextViewBindingAdapter.
      this.playerCountText.setText(playerCountTextAndroidStringPlayerCountText);
      ImageViewBindings.loadImage(this.imageIcon, gameDetailListImg, null, null, 4, false, 0, false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

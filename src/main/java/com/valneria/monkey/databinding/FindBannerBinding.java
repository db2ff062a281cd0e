/*
 * Concrete binding for item_find_banner that loads the image URL of the current RecommendEntity
 * into the image view. setRecommend stores the entity, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the lock
 * and reloads the image when either bit is set. The layout has no ids or includes, so its two
 * views are found by binding tags alone.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindings;

import com.valneria.monkey.find.entity.RecommendEntity;

public class FindBannerBinding extends FindBannerBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // With no includes and no id map, mapBindings fills the two slots (root 0, image 1) only from
    // binding tags in the layout.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FindBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 is the same id setRecommend announces through notifyPropertyChanged; any other id
    // returns false, so the caller knows the variable does not belong to this layout.
    switch (variableId) {
      case 2 :
        setRecommend((RecommendEntity) variable);
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is kept apart from the variable's bit 0x1 so a full refresh and a changed entity
        // are distinct; here both lead to the same image load.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private FindBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Clears the mapping tags on the image and the root once the views have been found.
    this.image.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings loads the image even when no entity has been set.
    invalidateAll();
  }

  @Override
  public void setRecommend(@Nullable RecommendEntity Recommend) {
      this.mRecommend = Recommend;
      synchronized(this) {
        // The OR keeps a pending invalidateAll bit; for example, flags 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
      }
      // Lets observers of this binding see that the recommend property changed before the views
      // are updated.
      notifyPropertyChanged(2);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a set that arrives during the rebind raises a
        // fresh flag and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String recommendPos_img = null;
    RecommendEntity recommend = mRecommend;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves the URL null, and that null is still passed to loadImage.
                if (recommend != null) {
                    // read recommend.pos_img
                    recommendPos_img = recommend.getPos_img();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs for both bits: after invalidateAll (0x2) or setRecommend (0x1), masking with 0x3
        // gives a nonzero result.
        ImageViewBindings.loadImage(this.image, recommendPos_img, null, null, 0, false, 0, false);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

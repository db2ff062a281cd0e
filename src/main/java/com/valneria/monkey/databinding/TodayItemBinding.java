/*
 * Concrete binding for item_today that shows an ItemEntity as an image loaded from its
 * getVertical_img URL and a label built from its getTrial_order_num value. setItem stores the
 * item, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings reads and clears the flags under the lock, then updates both views when either
 * bit is set. The root and the two views are found through binding tags only, since the layout
 * defines no ids or includes.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindings;

import com.valneria.monkey.find.entity.ItemEntity;

public class TodayItemBinding extends TodayItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TodayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, image 1, text 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // Id 2 matches the id notified in setItem; any other id returns false, so an unrelated
      // variable is reported as not handled.
      case 2 :
        setItem((ItemEntity) variable);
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
        // Bit 0x2 stands for a full refresh and bit 0x1 for a new item; the 0x3 mask in
        // executeBindings treats them alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private TodayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // All three views carried binding tags for mapBindings, and each tag is cleared once the views
    // are found.
    this.text.setTag(null);
    setRootTag(root);
    // The first rebind therefore sets the text even when no item has been set.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable ItemEntity Item) {
      this.mItem = Item;
      synchronized(this) {
        // The OR keeps a pending full-refresh bit, so flags 0x2 become 0x3 rather than 0x1.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock lets a set made during this pass raise a fresh flag
        // for a later rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These are the values used when the item is null: a count of 0 and no image URL.
    int itemTrial_order_num = 0;
    java.lang.String itemVertical_img = null;
    ItemEntity item = mItem;
    java.lang.String itemTrial_order_numJavaLangStringPlusIntegerToString = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the label is still built, from 0 followed by the fixed suffix,
                // while the image URL stays null.
                if (item != null) {
                    // read item.trial_order_num
                    itemTrial_order_num = item.getTrial_order_num();
                    // read item.vertical_img
                    itemVertical_img = item.getVertical_img();
                }

                // reservation count label
                itemTrial_order_numJavaLangStringPlusIntegerToString = itemTrial_order_num + "\u4eba\u5df2\u9884\u7ea6";
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every pass that has a dirty bit, so a stale label or image
            // from an earlier item is always overwritten, even with a null URL.
            ImageViewBindings.loadImage(this.image, itemVertical_img, null, null, 4, false, 0, false);
            TextViewBindingAdapter.setText(this.text, itemTrial_order_numJavaLangStringPlusIntegerToString);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
}

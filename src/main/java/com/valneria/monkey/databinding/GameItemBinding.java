/*
 * Binds one ItemEntity to a row built on RankingHotBinding, showing the item's image and product
 * name. setItem, called directly or through setVariable, stores the item, raises a dirty bit and
 * asks for a rebind. executeBindings later copies and clears the flags under the lock, then pushes
 * values into the image view and the text view. Other views of the row are captured through the id
 * table but never receive data here.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindings;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public class GameItemBinding extends RankingHotBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public GameItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the bound image and text views, and 3 to 5 are the
        // views named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // Slots 1 and 2 are not in the id table. Their tags, and the root's, are cleared once the
        // views are captured.
        this.imageFirst.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2, so the first pass writes the views even if no item
        // was ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false, which tells the caller this layout has no such
        // variable.
        if (2 == variableId) {
            setItem((ItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 is ORed in so that a full rebind already pending is kept. After construction
            // and then setItem, the flags are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setItem that arrives during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valneria.monkey.find.entity.ItemEntity item = this.item;
        java.lang.String listImg = null;
        java.lang.String itemProductName = null;

        // The mask 0x3 covers both the item bit and the full-rebind bit, so either one refreshes
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item passes a null image URL and a null name, so both views are reset
                // rather than keeping old content.
                if (item != null) {
                    // read item.listImg
                    listImg = item.getList_img();
                    // read item.productName
                    itemProductName = item.getProduct_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL varies; the remaining arguments are fixed values passed to the app's
            // image loader.
            ImageViewBindings.loadImage(this.imageFirst, listImg, null, null, 4, false, 0, false);
            TextViewBindingAdapter.setText(this.textView, itemProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0 (0x1L): item changed
       bit 1 (0x2L): full rebind */

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are looked up by id only and are not written by this binding.
        sViewsWithIds.put(R.id.iv_hot, 3);
        sViewsWithIds.put(R.id.ll_tag, 4);
        sViewsWithIds.put(R.id.iv_tag, 5);
    }
}

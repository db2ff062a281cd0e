/*
 * Fills a game row from an ItemEntity: the cover goes through ImageViewBindings and the name is
 * set as plain text. Five views are located by id and handed to the base binding. setItemEntity,
 * or setVariable with id 2, stores the entity and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings rebinds both outputs when either bit is set.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindings;
import com.valneria.monkey.find.entity.ItemEntity;

import com.valneria.monkey.R;

/**
 * Binds an item_hot_play row: the game's cover and name come from the itemEntity variable; the platform
 * icon and the tag row are filled by the adapter.
 */
public class ProductItemBinding extends ItemHotPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Slots 3 and 5, the
        // two LinearLayouts, come before slot 4, the TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the item variable that list rows are given.
        if (2 == variableId) {
            setItemEntity((ItemEntity) variable);
        }
        else {
            // Any other id is refused and the stored entity is left as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemEntity(@Nullable ItemEntity itemEntity) {
        this.mItemEntity = itemEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are taken and cleared under the lock, so a setItemEntity that arrives
            // during the pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemEntity itemEntity = this.mItemEntity;
        String itemEntityList_img = null;
        String itemEntityProduct_name = null;

        // 0x3 is the item flag plus the full-rebind flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity still reaches both calls, with a null url and a null title. Example:
            // setItemEntity(e) makes the flags 0x1. Then 0x1 & 0x3 is 1, so both getters are read
            // and applied.
            if (itemEntity != null) {
                // read itemEntity.list_img
                itemEntityList_img = itemEntity.getList_img();
                // read itemEntity.product_name
                itemEntityProduct_name = itemEntity.getProduct_name();
            }
            // Cover and title are set together whenever either flag bit is present. Nothing
            // compares them with the previous values.
            ImageViewBindings.loadImage(this.ivCover, itemEntityList_img, null, null, 4, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemEntityProduct_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one ItemEntity as a tag row of an image and a product name. executeBindings reads list_img
 * and product_name from the item and passes them to ImageViewBindings.loadImage and
 * TextViewBindingAdapter.setText. setItem stores the item, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. Both bits fall in mask 0x3, so either one runs the whole update. The
 * item is not observed, so changes made inside an item already set appear only after another
 * setItem or invalidateAll.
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
import com.valneria.monkey.R;

public class ItemTagBinding extends SearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_tag and iv_tag have ids but no expressions; they take slots 3 and 4, after the root
        // in slot 0 and the tagged image and title in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public ItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 5 slots to hold index 4, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own order: image from slot 1, iv_tag from 4,
        // ll_tag from 3 and the title from 2; with zero observable slots nothing is watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the views that receive bound values, and the root, have their tags cleared; the
        // id-only views never carried binding tags.
        this.leftImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and leaves only bit 0x2, which mask 0x3 covers just
                // as it covers the item bit.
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
        // variable id 2 is the item
        if (2 == variableId) {
            setItem((ItemEntity) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this binding ignored it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to this setter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemEntity item = this.item;
        java.lang.String itemList_img = null;
        java.lang.String itemProduct_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and the update below still runs with those
                // nulls instead of being skipped.
                if (item != null) {
                    // read item.list_img
                    itemList_img = item.getList_img();
                    // read item.product_name
                    itemProduct_name = item.getProduct_name();
                }
        }
        // For example, setItem on a binding already bound sets flags to 0x1, and 0x1 & 0x3 is
        // nonzero, so the image and the title are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindings.loadImage(this.leftImage, itemList_img, null, null, 8, false, 0, false);
            TextViewBindingAdapter.setText(this.titleText, itemProduct_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}

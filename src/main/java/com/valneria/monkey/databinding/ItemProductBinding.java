/*
 * Shows one ItemEntity as an image and a name. executeBindings reads the item's name and img_app,
 * then passes them to TextViewBindingAdapter.setText and ImageViewBindings.loadImage. setItem
 * stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. Both bits
 * fall in mask 0x3, so either one runs the whole update. The item is not registered as observable,
 * so changes inside an item already set show only after another setItem or invalidateAll.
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

public class ItemProductBinding extends BoutiqueCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are reached by tag, so no id map is needed: slot 0 is the root, 1 the
        // image and 2 the name.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView name;

    public ItemProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and leaves only bit 0x2, which is enough since both
                // bits share one mask.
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
            // Any other id returns false, telling the caller this binding does not use that
            // variable.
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
        java.lang.String itemName = null;
        java.lang.String itemImg_app = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the update below still runs,
                // passing null into both calls rather than skipping them.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.img_app
                    itemImg_app = item.getImg_app();
                }
        }
        // On first bind after construction the flags are 0x2, and a setItem before that pass makes
        // them 0x3; either way 0x3 matches and the image and name are set together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindings.loadImage(this.image, itemImg_app, null, null, 4, false, 0, false);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}

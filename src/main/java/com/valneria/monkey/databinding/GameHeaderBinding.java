/*
 * Binds a GameDetailEntity to a header made of a RelativeLayout root, an image and a product name,
 * plus an ll_tag LinearLayout handed to BaseGameHeaderBinding. setGameDetail, or setVariable with
 * id 2, stores the entity, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and reads the list image URL and product name from the entity.
 * It then pushes them through ImageViewBindings.loadImage and TextViewBindingAdapter.setText.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

import app.binding.adapters.ImageViewBindings;

public class GameHeaderBinding extends BaseGameHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Of the four slots, 0 is the root, 1 and 2 are the image and name
        // views that carry binding tags, and 3 is ll_tag, found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView image;
    @androidx.annotation.NonNull
    private final TextView productName;

    public GameHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 belongs to this layout. Any other id returns false, so a caller can tell the
        // variable was not set.
        if (2 == variableId) {
            setGameDetail((com.valneria.monkey.detail.entity.GameDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the pass
        // marks fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valneria.monkey.detail.entity.GameDetailEntity gameDetail = mGameDetail;
        java.lang.String listImgGameDetail = null;
        java.lang.String productNameGameDetail = null;
        
        // Mask 0x3 covers both bits. For example, flags of 0x2 after construction give 0x2 & 0x3 =
        // 0x2, so the first pass binds even with no entity set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both values stay null, so the image is loaded with a null
                // source and the name is given null text.
                if (gameDetail != null) {
                    // read gameDetail.list_img
                    listImgGameDetail = gameDetail.getList_img();
                    // read gameDetail.product_name
                    productNameGameDetail = gameDetail.getProduct_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindings.loadImage(this.image, listImgGameDetail, null, null, 4, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameGameDetail);
        }
    }
    // dirty flag: bit 0 is set when gameDetail changes, bit 1 by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setGameDetail(@androidx.annotation.Nullable com.valneria.monkey.detail.entity.GameDetailEntity GameDetail) {
        // The field is written before the flag, so the next executeBindings reads the new entity.
        this.mGameDetail = GameDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so property listeners hear of the change
        // before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}

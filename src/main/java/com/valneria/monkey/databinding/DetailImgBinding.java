/*
 * Binds a DetailImg item to a row layout. The item's URL is loaded into one ImageView, and its
 * chosen state shows or hides both the banner view and a mark image. setImg stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the lock and updates the views only when either bit is
 * set. The constructor calls invalidateAll, so the views are bound once even if setImg is never
 * called.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class DetailImgBinding extends GameBannerDescBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView detailImage;
    @androidx.annotation.NonNull
    private final ImageView chooseMark;
    /**
     * Starts as all ones, so hasPendingBindings is true before the first pass; invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DetailImgBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root at 0, image at 1, banner at 2, mark at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailImgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                );
        // Clearing each tag removes the marker the layout used to locate the view.
        this.bannerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailImage = (ImageView) bindings[1];
        this.detailImage.setTag(null);
        this.chooseMark = (ImageView) bindings[3];
        this.chooseMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 routes to setImg; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setImg((com.valneria.monkey.detail.entity.GameDetailEntity.DetailImg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImg(@androidx.annotation.Nullable com.valneria.monkey.detail.entity.GameDetailEntity.DetailImg Img) {
        this.img = Img;
        // The flag update is locked because executeBindings reads and clears the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setImg arriving during this pass
        // marks the field again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valneria.monkey.detail.entity.GameDetailEntity.DetailImg img = this.img;
        int imgIsChooseViewGONEViewVISIBLE = 0;
        java.lang.String imgUrl = null;
        boolean imgIsChoose = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the URL stays null and isChoose stays false, so both views are
                // hidden and loadImage receives a null URL.
                if (img != null) {
                    // read img.url
                    imgUrl = img.getUrl();
                    // read img.isChoose
                    imgIsChoose = img.isChoose();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records the chosen branch and 0x4 the unchosen one.
                if(imgIsChoose) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read img.isChoose ? View.VISIBLE : View.GONE
                imgIsChooseViewGONEViewVISIBLE = ((imgIsChoose) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isChoose true gives View.VISIBLE to both the banner and the mark; false
            // gives View.GONE to both.
            this.bannerView.setVisibility(imgIsChooseViewGONEViewVISIBLE);
            app.binding.adapters.ImageViewBindings.loadImage(this.detailImage, imgUrl, null, null, 0, false, 0, false);
            this.chooseMark.setVisibility(imgIsChooseViewGONEViewVISIBLE);
        }
    }
}

/*
 * Binds one ItemEntity to a list row: a thumbnail, a product name, a comment block with avatar,
 * user name and text, and a marker image that is shown only when the item's detail_video list is
 * non-null. setItem or setVariable stores the entity and marks it dirty, and requestRebind
 * schedules a pass. executeBindings then copies the flags under the lock, reads every needed value
 * from the entity and its comment, and writes them to the views. Most views are private fields
 * here, while the avatar image, the marker image, the video container and the item itself are
 * inherited from the base type.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindings;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public class ItemBindingImpl extends ItemAllPlayBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the video container is found by id; slots 0 to 7 are views located by their binding
        // tags, and the nine slots in all match the count passed to mapBindings.
        sViewsWithIds.put(R.id.video_container, 8);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView thumbnailImage;
    @androidx.annotation.NonNull
    private final TextView productName;
    @androidx.annotation.NonNull
    private final RelativeLayout commentLayout;
    @androidx.annotation.NonNull
    private final TextView userName;
    @androidx.annotation.NonNull
    private final TextView content;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation. The initial -1 marks
     * everything pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            );
        this.avatarImage.setTag(null);
        this.checkImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
        this.commentLayout = (RelativeLayout) bindings[3];
        this.commentLayout.setTag(null);
        this.userName = (TextView) bindings[5];
        this.userName.setTag(null);
        this.content = (TextView) bindings[6];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the item variable; any other id returns false, so the caller learns the value
        // was not applied.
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
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means a setItem that lands
            // during the pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentAvatar = null;
        java.lang.String itemCommentContent = null;
        java.lang.String itemCommentUser_name = null;
        int commentLayoutVisibility = 0;
        int checkImageVisibility = 0;
        com.valneria.monkey.find.entity.ItemEntity.Comment itemComment = null;
        java.util.List<java.lang.String> itemDetailVideo = null;
        boolean itemDetailVideoNull = false;
        boolean itemCommentNull = false;
        java.lang.String itemList_img = null;
        java.lang.String itemProduct_name = null;
        com.valneria.monkey.find.entity.ItemEntity item = this.item;

        // Mask 0x3 covers both a changed item and a full invalidation; either one refreshes every
        // view, because all of them depend on the item.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all reads stay null, so both null checks below come out true, and
            // the comment block and marker image end up GONE.
            if (item != null) {
                // read item.list_img
                itemList_img = item.getList_img();
                // read item.product_name
                itemProduct_name = item.getProduct_name();
                // read item.comment
                itemComment = item.getComment();
                // read item.detail_video
                itemDetailVideo = item.getDetail_video();
            }
            // read item.detail_video == null
            itemDetailVideoNull = (itemDetailVideo) == (null);
            // read item.comment == null
            itemCommentNull = (itemComment) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDetailVideoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCommentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: an item whose comment is null but whose detail_video list exists, even
                // empty, gives commentLayout GONE and checkImage VISIBLE, since only null is
                // tested, not emptiness.
                commentLayoutVisibility = itemCommentNull ? View.GONE : View.VISIBLE;
                checkImageVisibility = itemDetailVideoNull ? View.GONE : View.VISIBLE;
            // Comment fields are read only when a comment exists; otherwise avatar, user name and
            // content stay null and are still pushed to their views.
            if (itemComment != null) {
                // read item.comment.avatar
                itemCommentAvatar = itemComment.getAvatar();
                // read item.comment.content
                itemCommentContent = itemComment.getContent();
                // read item.comment.user_name
                itemCommentUser_name = itemComment.getUser_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no comment, the avatar is loaded with a null source. Its call differs
            // from the thumbnail load only in two arguments: 0 and true against 4 and false.
            ImageViewBindings.loadImage(this.avatarImage, itemCommentAvatar, null, null, 0, true, 0, false);
            this.checkImage.setVisibility(checkImageVisibility);
            ImageViewBindings.loadImage(this.thumbnailImage, itemList_img, null, null, 4, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemProduct_name);
            this.commentLayout.setVisibility(commentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemCommentUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemCommentContent);
        }
    }
}

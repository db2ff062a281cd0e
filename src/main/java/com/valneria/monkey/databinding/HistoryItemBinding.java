/*
 * Binding for a history list item that shows an image and a product name taken from a
 * HistoryEntity. setHistory, or setVariable with id 2, stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock. If bit 0x1
 * or the invalidate-all bit 0x2 is set, it sends the image URL to ImageViewBindings.loadImage and
 * the name to the title view. mapBindings resolves all views once into a five-slot array.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import com.valneria.monkey.R;

public class HistoryItemBinding extends ItemHistoryBinding {

    /**
     * Null because the layout has no include tags. The id map places two views that have ids but
     * no expressions into slots 3 and 4; slots 0 to 2 hold the root, icon and title.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView itemTitle;
    @androidx.annotation.NonNull
    private final android.widget.ImageView itemIcon;

    public HistoryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 entries, one more than the
        // highest slot index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are handed to the parent constructor in the order it declares them, so
        // each cast must match that parameter's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark each bound view once the view has been found.
        this.rootLayout.setTag(null);
        this.itemIcon = (android.widget.ImageView) bindings[1];
        this.itemIcon.setTag(null);
        this.itemTitle = (android.widget.TextView) bindings[2];
        this.itemTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even before setHistory is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any earlier bits instead of being
                // OR-ed in, and executeBindings tests the mask 0x3, so this bit alone rewrites
                // both views.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout reads. Any other id leaves the binding untouched
        // and returns false. A non-null value that is not a HistoryEntity throws
        // ClassCastException.
        if (2 == variableId) {
            setHistory((com.valneria.monkey.mine.entity.HistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@androidx.annotation.Nullable com.valneria.monkey.mine.entity.HistoryEntity History) {
        // The entity is not registered for change tracking. Edits inside the same HistoryEntity
        // reach the views only when setHistory is called again or all bindings are invalidated.
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valneria.monkey.mine.entity.HistoryEntity history = this.history;
        java.lang.String historyListImg = null;
        java.lang.String historyProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null history both strings stay null, so the title is cleared and
                // loadImage receives a null URL.
                if(history != null) {
                    // read history.getList_img()
                    historyListImg = history.getList_img();
                    // read history.getProduct_name()
                    historyProductName = history.getProduct_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The literal arguments after the URL are passed unchanged to
            // ImageViewBindings.loadImage.
            app.binding.adapters.ImageViewBindings.loadImage(this.itemIcon, historyListImg, null, null, 8, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, historyProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

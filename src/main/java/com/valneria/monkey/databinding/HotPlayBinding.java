/*
 * Sets up a LinearLayout whose RecyclerView gets its adapter through
 * RecyclerViewBindingAdapter.bindAdapter with the item_hot_play item layout. A "more" icon and
 * label are passed alongside it to BaseHotPlayBinding. With no variables, only invalidateAll can
 * trigger that call, and the constructor runs it once. The adapter is therefore bound on the first
 * pass and again only after a later invalidateAll.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

import app.binding.adapters.RecyclerViewBindingAdapter;

public class HotPlayBinding extends BaseHotPlayBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Of the four slots, 0 is the root, 1 the tagged RecyclerView, and
        // 2 and 3 the "more" views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot_more, 2);
        sViewsWithIds.put(R.id.tv_hot_more, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public HotPlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor stores the RecyclerView from slot 1. That is why its tag is cleared
        // through the inherited field right after super.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
                return true;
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
        
        // Only invalidateAll sets bit 0, and no setter marks any other bit, so a pass without
        // invalidation skips the adapter call.
        if ((dirtyFlags & 0x1L) != 0) {

            // Every pass uses the same arguments: the item layout plus fixed nulls and zeros.
            RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, R.layout.item_hot_play, null, null, 0, 0, null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

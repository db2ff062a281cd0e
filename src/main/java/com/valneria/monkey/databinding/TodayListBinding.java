package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopohou.monkey.R;

public class TodayListBinding extends BoutiqueCategoryBinding3 {

    @androidx.annotation.h0
    private static final ViewDataBinding.j_2 sIncludes = null;
    @androidx.annotation.h0
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.g0
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TodayListBinding(@androidx.annotation.h0 androidx.databinding.l_2 bindingComponent, @androidx.annotation.g0 View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TodayListBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.h0 Object variable) {
        boolean variableSet = true;
            // Accepts every id with true and stores nothing, since this binding has no variable
            // setter.
            return variableSet;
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
            mDirtyFlags = 0x1L;
        }
        h();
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
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            app.binding.adapters.RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, R.layout.item_today, null, null, 0, 0, null, null, null, null);
        }
    }
}

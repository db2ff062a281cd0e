/*
 * Concrete binding for activity_hot. The constructor maps the inflated tree into a 7-slot array,
 * keeps the included toolbar binding and passes the other views to the base fields. Setting
 * pageState sets a dirty bit and requests a rebind. Later, executeBindings reads and clears the
 * bits under the object lock and, if the pageState bit or the full-invalidate bit is set, hands
 * the state to the recycler view adapter helper. The toolbar child is invalidated, rebound and
 * given the lifecycle owner along with this binding.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

import app.binding.adapters.RecyclerViewBindingAdapter;
import app.databinding2.ToolbarWhiteBinding;

public class ActivityHotBindingImpl extends ActivityHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: 0 is the root, 1 the recycler view tagged in the layout, 2 the
        // included toolbar, and 3 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and its child binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {2},
            new int[] { R.layout.toolbar_white});
        // These views have ids but no expressions, so mapBindings finds each by id and stores it
        // at the given index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final ToolbarWhiteBinding mboundView01;

    public ActivityHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the casts there read
        // populated slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (ToolbarWhiteBinding) bindings[2];
        // Registering the toolbar as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers data binding used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this alone reruns
                // the adapter binding even if pageState was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending work here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of pageState
        if (12 == variableId) {
            setPageState((com.valneria.fw.base.beans.PageStateBean) variable);
        }
        else {
            // Any id other than 12 stores nothing and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable com.valneria.fw.base.beans.PageStateBean PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // The OR keeps any bit already set. For example, flags are 0x2 after construction, and
            // this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of pageState, separately from the view update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valneria.fw.base.beans.PageStateBean pageState = mPageState;

        if ((dirtyFlags & 0x3L) != 0) {
            // The page state and the layout_page_state layout id reach the adapter helper, and the
            // other arguments are zeros and nulls.
            RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, 0, null, pageState, 0, R.layout.layout_page_state, null, null, null, null);
        }
        // The toolbar binds on the same pass, after this binding's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}

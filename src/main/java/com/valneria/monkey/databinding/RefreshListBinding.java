/*
 * Binds a layout whose root LinearLayout wraps an included refresh_layout, which the parent
 * exposes as pageStateLayout. It forwards an observable item list and a PageStateBean to that
 * child binding. Each setter stores its value, sets a dirty bit (0x1 for items, 0x4 for page
 * state) and requests a rebind. executeBindings then copies the changed values into the child and
 * runs the child's own bindings. Invalidation, pending checks and the lifecycle owner are also
 * forwarded to the child, keeping the two bindings in step.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.valneria.monkey.R;

public class RefreshListBinding extends RankingLatestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the root in slot 0 contains refresh_layout in slot 1, so mapBindings
        // creates a RefreshLayoutBinding there instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0,
            new String[] {"refresh_layout"},
            new int[] {1},
            new int[] {R.layout.refresh_layout});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public RefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: index 0 tracks the items list and index 1 the child binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding2.RefreshLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The child is invalidated too, so its views are
                // rewritten in the same pass.
                mDirtyFlags = 0x8L;
        }
        pageStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock. Pending work in the child counts as pending here
        // even when this binding's own flags are clear.
        if (pageStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.valneria.fw.base.beans.BaseBean>) variable);
        }
        else if (3 == variableId) {
            setPageState((com.valneria.fw.base.beans.PageStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@androidx.annotation.Nullable androidx.databinding.ObservableArrayList<com.valneria.fw.base.beans.BaseBean> Items) {
        // Registering on field 0 moves the change listener from the previous list to the new one.
        // Later additions or removals then reach onChangeItems and set bit 0x1. Passing null only
        // removes the listener.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageState(@androidx.annotation.Nullable com.valneria.fw.base.beans.PageStateBean PageState) {
        // The page-state bean is not registered, so edits inside the same bean reach the child
        // only after another setPageState or a full invalidation.
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        pageStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.valneria.fw.base.beans.BaseBean> items = this.items;
        com.valneria.fw.base.beans.PageStateBean pageState = this.pageState;
        // Mask 0x9 means the items bit or the invalidate bit. Example: after only setPageState the
        // flags are 0x4. Then 0x4 & 0x9 is 0, so items are not re-sent, while 0x4 & 0xc is
        // non-zero, so the page state is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.pageStateLayout.setItems(items);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.pageStateLayout.setPageState(pageState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two layout ids never change, so they are sent only on a full invalidation.
            this.pageStateLayout.setPageStateLayoutId(R.layout.layout_page_state);
            this.pageStateLayout.setLayoutId(R.layout.item_ranking_latest);
        }
        // Runs after the values are pushed, so the child applies them in this same pass.
        executeBindingsOn(pageStateLayout);
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.valneria.fw.base.beans.BaseBean> Items, int fieldId) {
        // Only field id 0 marks the items bit and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStateLayout(app.databinding2.RefreshLayoutBinding PageStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 appears in none of executeBindings' masks. It only triggers a rebind
                // pass, in which executeBindingsOn runs the child.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or the constructor's field count:
        // 0 for items, 1 for the included child.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.valneria.fw.base.beans.BaseBean>) object, fieldId);
            case 1 :
                return onChangePageStateLayout((app.databinding2.RefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

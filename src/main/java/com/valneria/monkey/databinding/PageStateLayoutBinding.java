/*
 * Wraps an included refresh layout binding and forwards two values to it: the PageStateBean given
 * through setPageState and a fixed page-state layout id. The bits are 0x1 for an included-binding
 * change, 0x2 for the page state and 0x4 for full invalidation. executeBindings passes the bean on
 * when 0x2 or 0x4 is set and the layout id only on 0x4. It then always runs the included binding's
 * own pending pass.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

import app.databinding2.RefreshLayoutBinding;

public class PageStateLayoutBinding extends FragmentRankingHotBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The root, in slot 0, includes refresh_layout and places its binding in slot 1.
        INCLUDES.setIncludes(0, new String[]{"refresh_layout"}, new int[]{1}, new int[]{R.layout.refresh_layout});
        VIEW_IDS = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PageStateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    private PageStateLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves watched-field id 0 for the included refresh binding, which onFieldChange
        // routes to onChangeRefreshLayout.
        super(bindingComponent, view, 1
                , (RefreshLayoutBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id that setPageState sends to notifyPropertyChanged. Other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setPageState((PageStateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this binding reports dirty until
        // both have run.
        if (this.refreshContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all bit is the only trigger for setPageStateLayoutId below. The fixed layout id is
            // therefore sent only on the first pass or after another invalidateAll.
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it gets a full pass along with this one.
        this.refreshContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPageState(@Nullable PageStateBean PageState) {
        this.pageState = PageState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The included refresh binding gets the same lifecycle owner as this layout.
        this.refreshContainer.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshLayout((RefreshLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshLayout(RefreshLayoutBinding RefreshLayout, int fieldId) {
        // Only field id 0, the whole-object change id, marks 0x1. Returning true reports the
        // change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageStateBean pageState = this.pageState;
        // 0x6 is the page-state bit or the full-invalidation bit, so a null bean set through
        // setPageState is still forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.refreshContainer.setPageState(pageState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshContainer.setPageStateLayoutId(R.layout.layout_page_state);
        }
        // Runs the included binding's pending bindings on every pass, after the values above are
        // handed to it.
        ViewDataBinding.executeBindingsOn(this.refreshContainer);
    }
}

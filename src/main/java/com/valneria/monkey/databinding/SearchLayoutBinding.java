/*
 * Holds a search result screen made of an included search toolbar, a refresh layout and a list
 * view, with no bound data of its own. The root maps into four slots: the toolbar binding is kept
 * here, while the list and refresh views go to the superclass. Each bind pass clears this
 * binding's bit and runs the toolbar's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the toolbar too.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;

public class SearchLayoutBinding extends ActivitySearchResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The root includes toolbar_search in slot 1, and slots 2 and 3 hold the refresh layout
        // and list found by id.
        INCLUDES.setIncludes(0, new String[]{"toolbar_search"}, new int[]{1}, new int[]{R.layout.toolbar_search});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refresh_layout, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    @Nullable
    private final ToolbarSearchBinding toolbarSearch;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 3 for the list comes before
        // slot 2 for the refresh layout.
        super(bindingComponent, view, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.toolbarSearch = (ToolbarSearchBinding) bindings[1];
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.toolbarSearch);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this screen.
        this.toolbarSearch.setLifecycleOwner(LifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarSearch);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so it gets a full pass along with this one.
        this.toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the screen reports dirty until both bindings
        // have run.
        if (this.toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

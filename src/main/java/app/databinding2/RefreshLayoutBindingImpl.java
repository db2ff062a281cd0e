/*
 * Binds a SmartRefreshLayout whose RecyclerView is fed by RecyclerViewBindingAdapter.bindAdapter
 * from eight variables: item layout id, items, page state, page-state layout id and four adapter
 * callbacks. setVariable routes each variable id to its setter. Each setter stores the value, ORs
 * in its own dirty bit, announces the property change and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and if any bit is set, it passes all current values to
 * bindAdapter in one call. The constructor's invalidateAll sets bit 0x100, so the first pass binds
 * even before any variable is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.module.common.BR;
import app.binding.adapters.RecyclerViewBindingAdapter;

import com.valneria.fw.base.beans.BaseBean;

import java.util.List;

public class RefreshLayoutBindingImpl extends RefreshLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the SmartRefreshLayout root and index 1 the RecyclerView; no id
        // map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts as handled and becomes false only when the id matches none of the eight
        // variables, so callers can tell unknown ids apart.
        boolean variableSet = true;
        if (BR.layoutId == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // setting the id.
            setLayoutId((int) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.ui.adapter.CommonAdapter.OnItemClickListener) variable);
        } else if (BR.onItemChildClickListener == variableId) {
            setOnItemChildClickListener((app.ui.adapter.CommonAdapter.OnItemChildClickListener) variable);
        } else if (BR.onItemLongClickListener == variableId) {
            setOnItemLongClickListener((app.ui.adapter.CommonAdapter.OnItemLongClickListener) variable);
        } else if (BR.pageState == variableId) {
            setPageState((com.valneria.fw.base.beans.PageStateBean) variable);
        } else if (BR.pageStateLayoutId == variableId) {
            setPageStateLayoutId((int) variable);
        } else if (BR.onConvertCallback == variableId) {
            setOnConvertCallback((app.ui.adapter.CommonAdapter.OnConvertCallback) variable);
        } else if (BR.items == variableId) {
            // Unchecked cast: only the List type is enforced here, not the element type, and null
            // passes through.
            setItems((List<BaseBean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutId(int LayoutId) {
        this.layoutId = LayoutId;
        // The bit is ORed in under the lock, so several setters called before a pass accumulate
        // their bits, and executeBindings clears them together.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.layoutId);
        super.requestRebind();
    }

    @Override
    public void setPageStateLayoutId(int PageStateLayoutId) {
        this.pageStateLayoutId = PageStateLayoutId;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageStateLayoutId);
        super.requestRebind();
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
                // Assigned rather than ORed, because bit 0x100 alone makes executeBindings rebind
                // everything; from the constructor this also replaces the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private RefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared before
        // setRootTag stores this binding on the root.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnItemClickListener(@Nullable app.ui.adapter.CommonAdapter.OnItemClickListener OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnItemChildClickListener(@Nullable app.ui.adapter.CommonAdapter.OnItemChildClickListener OnItemChildClickListener) {
        this.onItemChildClickListener = OnItemChildClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemChildClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnItemLongClickListener(@Nullable app.ui.adapter.CommonAdapter.OnItemLongClickListener OnItemLongClickListener) {
        this.onItemLongClickListener = OnItemLongClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemLongClickListener);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable com.valneria.fw.base.beans.PageStateBean PageState) {
        this.pageState = PageState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }
    @Override
    public void setOnConvertCallback(@Nullable app.ui.adapter.CommonAdapter.OnConvertCallback OnConvertCallback) {
        this.onConvertCallback = OnConvertCallback;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onConvertCallback);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable List<BaseBean> Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read here regardless of which bit was set, because the single call
        // below always takes all eight values.
        int jLayoutId = layoutId;
        app.ui.adapter.CommonAdapter.OnItemClickListener jOnItemClickListener = onItemClickListener;
        app.ui.adapter.CommonAdapter.OnItemChildClickListener jOnItemChildClickListener = onItemChildClickListener;
        app.ui.adapter.CommonAdapter.OnItemLongClickListener jOnItemLongClickListener = onItemLongClickListener;
        com.valneria.fw.base.beans.PageStateBean jPageState = pageState;
        int jPageStateLayoutId = pageStateLayoutId;
        app.ui.adapter.CommonAdapter.OnConvertCallback jOnConvertCallback = onConvertCallback;
        java.util.List<BaseBean> jItems = items;


        // 0x1ff covers every bit from 0x1 to 0x100, so any change rebinds the whole adapter. For
        // example, setItems followed by setPageState leaves 0x90, and 0x90 & 0x1ff is nonzero, so
        // one bindAdapter call applies both.
        if ((dirtyFlags & 0x1ffL) != 0) {
            RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, jLayoutId, jItems, jPageState, 0, jPageStateLayoutId, jOnItemClickListener, jOnItemChildClickListener, jOnItemLongClickListener, jOnConvertCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutId
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): onItemChildClickListener
        flag 3 (0x8L): onItemLongClickListener
        flag 4 (0x10L): pageState
        flag 5 (0x20L): pageStateLayoutId
        flag 6 (0x40L): onConvertCallback
        flag 7 (0x80L): items
        flag 8 (0x100L): null
    flag mapping end*/
}

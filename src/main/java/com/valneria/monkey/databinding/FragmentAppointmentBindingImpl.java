/*
 * Binds the appointment fragment's page state into its RecyclerView through
 * RecyclerViewBindingAdapter.bindAdapter. The tree maps into three slots: the root LinearLayout at
 * 0, the RecyclerView at 1 and the SmartRefreshLayout at 2, the last found by id. A three-bit
 * dirty mask drives binding, with setPageState and invalidateAll setting bits and requesting a
 * rebind. executeBindings snapshots and clears the mask before acting. setList only stores the
 * reference and touches no flag.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.RecyclerViewBindingAdapter;

import com.valneria.fw.base.beans.BaseBean;
import com.valneria.fw.base.beans.PageStateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;

public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout is listed by id. The RecyclerView is not listed here, and its tag is
    // cleared after mapping, as the root's is.
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  public FragmentAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, local field 0, which onFieldChange treats as the list.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, set on construction so the first pass binds the adapter.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeList((ObservableArrayList<BaseBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(ObservableArrayList<BaseBean> List, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The variable ids here differ from the notices binding: 2 selects the list and 14 the page
      // state.
      switch (variableId) {
        case 2 :
          setList((ObservableArrayList<BaseBean>) variable);
          break;
        case 14 :
          setPageState((PageStateBean) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  @Override
  public void setList(@Nullable ObservableArrayList<BaseBean> List) {
    this.list = List;
  }
  @Override
  public void setPageState(@Nullable PageStateBean PageState) {
    this.pageState = PageState;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Property id 14 matches the id setVariable maps to the page state.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PageStateBean pageState = this.pageState;

    // 0x6 is pageState (0x2) plus invalidate all (0x4). The adapter is therefore bound on the
    // first pass and after each new page state; with flags 0x1 alone, nothing is bound.
    if ((dirtyFlags & 0x6L) != 0) {
      // Only the view, the page state and the page-state layout id carry values here; every other
      // argument is 0 or null.
      RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, 0, null, pageState, 0, R.layout.layout_page_state, null, null, null, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): pageState
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}

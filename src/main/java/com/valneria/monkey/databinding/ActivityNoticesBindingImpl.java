/*
 * Binds the notices screen by feeding its page state and list into the included refresh_layout
 * binding, alongside a toolbar_white include. A four-bit dirty mask records what changed: setters
 * and observed list changes set bits, and invalidateAll sets the all bit. executeBindings
 * snapshots and clears the mask under the lock, pushes only the affected values, then runs both
 * children. The list is watched through updateRegistration, so edits to its contents lead to a
 * rebind, not only replacing it.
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
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.RefreshLayoutBinding;
import app.databinding2.ToolbarWhiteBinding;

import com.valneria.fw.base.beans.BaseBean;
import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

public class ActivityNoticesBindingImpl extends ActivityNoticesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final ToolbarWhiteBinding toolbar;
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  static {
    // Three slots hold the root at 0, the toolbar at 1 and the refresh layout at 2. No views are
    // looked up by id, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_white", "refresh_layout"}
        , new int[] {1, 2}
        , new int[] {R.layout.toolbar_white, R.layout.refresh_layout});
    sViewsWithIds = null;
  }

  public ActivityNoticesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityNoticesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed, slot 0 for the refresh layout binding and slot 1 for the
    // list, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RefreshLayoutBinding) bindings[2]
        );
    this.toolbar = (ToolbarWhiteBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Both includes are invalidated too, so they redraw in full
        // on the next pass.
        dirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    refreshLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (refreshLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId tells which observed slot fired. Only fieldId 0 sets a bit in the handlers
    // below; any other field id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshLayout((RefreshLayoutBinding) object, fieldId);
      case 1 :
        return onChangeList((ObservableArrayList<BaseBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefreshLayout(RefreshLayoutBinding RefreshLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Sets the refresh layout bit and returns true, which tells the base class a
                // rebind is needed.
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeList(ObservableArrayList<BaseBean> List, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 3 and 6 go to the page state and list setters. Any other id returns false, telling the
      // caller the variable is not part of this layout.
      switch (variableId) {
        case 3 :
          setPageState((PageStateBean) variable);
          break;
        case 6 :
          setList((ObservableArrayList<BaseBean>) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  @Override
  public void setPageState(@Nullable PageStateBean PageState) {
    this.pageState = PageState;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Property id 3 is the same one setVariable maps to the page state; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setList(@Nullable ObservableArrayList<BaseBean> List) {
    // Registration comes before the field is stored: it moves the slot-1 listener from the old
    // list to the new one. A null list only drops the listener.
    updateRegistration(1, List);
    this.list = List;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    refreshLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock, so changes arriving mid-pass are kept for the
    // next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PageStateBean pageState = this.pageState;
    ObservableArrayList<BaseBean> list = this.list;

    // 0xa is list (0x2) plus invalidate all (0x8). A list change alone, flags 0x2, passes this
    // test but fails the 0xc test below, so only the items are pushed.
    if ((dirtyFlags & 0xaL) != 0) {
      this.refreshLayout.setItems(list);
    }
    // 0xc is pageState (0x4) plus invalidate all (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      this.refreshLayout.setPageState(pageState);
    }
    // These layout ids never change, so they are set only on a full invalidate, such as the first
    // pass after construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.refreshLayout.setPageStateLayoutId(R.layout.layout_page_state);
      this.refreshLayout.setLayoutId(R.layout.item_notice);
    }
    // The children run after their inputs are set, so they render this pass's values.
    executeBindingsOn(toolbar);
    executeBindingsOn(refreshLayout);
  }
  /* flag mapping
      flag 0 (0x1L): refreshLayout
      flag 1 (0x2L): list
      flag 2 (0x4L): pageState
      flag 3 (0x8L): invalidate all
  flag mapping end*/
}

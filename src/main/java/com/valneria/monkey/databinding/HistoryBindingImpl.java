/*
 * Implements HistoryBinding by mapping a root LinearLayout and two included layouts, then tracking
 * changes in a bit mask so each pass pushes only what changed. Setters and child-change callbacks
 * OR bits into dirtyFlags while holding the instance lock. executeBindings takes those bits and
 * clears them, then forwards the page state into pageStateLayout, adding the page-state layout id
 * on a full rebind. Last, it runs both included bindings.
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

import app.databinding2.RefreshLayoutBinding;
import app.databinding2.ToolbarWhiteBinding;

import com.valneria.fw.base.beans.PageStateBean;
import com.valneria.monkey.R;

public class HistoryBindingImpl extends HistoryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(3);
    // mapBindings fills three slots by these indexes: 0 is the root, 1 is the toolbar_white
    // include and 2 is the refresh_layout include. The leading 0 places both includes under the
    // root slot.
    sIncludes.setIncludes(0, new String[]{"toolbar_white", "refresh_layout"},
        new int[]{1, 2}, new int[]{R.layout.toolbar_white, R.layout.refresh_layout});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final ToolbarWhiteBinding refreshLayout;

  // bit 1: pageStateLayout changed, bit 2: pageState set, bit 4: full rebind
  private long dirtyFlags = -1;

  public HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must equal the IncludedLayouts size so every index above gets a slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RefreshLayoutBinding) bindings[2]
        );
    this.refreshLayout = (ToolbarWhiteBinding) bindings[1];
    setContainedBinding(this.refreshLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This sets bit 0x4, so the first executeBindings pushes both the layout id and the page
    // state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning here, rather than OR-ing, drops 0x1 and 0x2. No update is lost, because 0x4
      // alone triggers both pushes in executeBindings.
      dirtyFlags = 4;
    }
    refreshLayout.invalidateAll();
    pageStateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (refreshLayout.hasPendingBindings()) {
      return true;
    }
    if (pageStateLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      // 12 is the same id that setPageState reports through notifyPropertyChanged. Any other id
      // returns false, which tells the caller the variable was not handled.
      setPageState((PageStateBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageState(@Nullable PageStateBean PageState) {
    this.pageState = PageState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same owner, so they observe with the same lifecycle as this
    // binding.
    refreshLayout.setLifecycleOwner(lifecycleOwner);
    pageStateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPageStateLayoutChanged((RefreshLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPageStateLayoutChanged(RefreshLayoutBinding PageStateLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Any fieldId other than 0 returns false and leaves the flags unchanged.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the same lock means a setter that runs during binding sets fresh bits for
      // the next pass instead of having them lost.
      this.dirtyFlags = 0;
    }
    PageStateBean pageState = this.pageState;
    // Example: after only setPageState, the flags are 0x2, so this value is 0x2. pageState is
    // pushed and setPageStateLayoutId is skipped. A lone 0x1 pushes neither.
    long dirtyFlagsOr2And4 = dirtyFlags & 0x6L;

    // Example: after construction the flags are 0x4, so the layout id is set here, and 0x4 & 0x6
    // is nonzero, so the page state is pushed too.
    if ((dirtyFlags & 0x4L) != 0) {
      this.pageStateLayout.setPageStateLayoutId(R.layout.layout_page_state);
    }
    if ((dirtyFlagsOr2And4) != 0) {
      this.pageStateLayout.setPageState(pageState);
    }
    // The included bindings run last so they see the layout id and page state set just above.
    ViewDataBinding.executeBindingsOn(refreshLayout);
    ViewDataBinding.executeBindingsOn(pageStateLayout);
  }
}

/*
 * Concrete binding for the customer service screen. Its constructor walks the inflated tree once
 * to collect the views, passes them to the abstract parent and then marks everything dirty. At
 * bind time its only work is to forward to the included toolbar binding. dirtyFlags, guarded by
 * synchronizing on this, records what still needs a rebind, and each override that touches it also
 * forwards to the toolbar so that both stay in step.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class CustomerServiceBindingImpl extends CustomerServiceBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Six slots in the bindings array: the root at 0, the included toolbar at 1, and the four
    // views with ids at 2 to 5 as listed below.
    includedLayouts = new IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_search, 2);
    viewsWithIds.put(R.id.edit, 3);
    viewsWithIds.put(R.id.recycler_view, 4);
    viewsWithIds.put(R.id.iv_service, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public CustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 6 using the indices set up in the static block; for example
    // the view with id edit lands at index 3, which the private constructor then casts to
    // EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar is a separate binding, so it is given the same owner as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only the flag read is locked; the toolbar is asked outside the lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 (0x2), which the flag mapping at the end lists for no variable; any nonzero
        // value makes hasPendingBindings return true.
        dirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  private CustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the toolbar, which matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (ImageView) bindings[5]
        , (ToolbarWhiteBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapping relied on; setRootTag then tags the root with this binding so it
    // can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because invalidateAll reaches the toolbar field.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarWhiteBinding Toolbar, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0 (0x1) belongs to the toolbar per the flag mapping; returning true tells the
          // library that a rebind is needed.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar rebinds, so a change that arrives in the meantime
      // sets a fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    // There is nothing of its own to bind; this only runs the toolbar's pending bindings.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}

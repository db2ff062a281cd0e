/*
 * Concrete binding for the scan screen. Its constructor collects the views in one pass, passes
 * four of them to the parent, keeps the included toolbar binding privately and marks everything
 * dirty. dirtyFlags, guarded by synchronizing on this, records pending work, and each override
 * that touches it also forwards to the toolbar binding. Unlike the parent's public view fields,
 * the toolbar is reachable only inside this class.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class ScanBindingImpl extends ScanBinding {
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
    viewsWithIds.put(R.id.iv_scan, 2);
    viewsWithIds.put(R.id.tv_fail, 3);
    viewsWithIds.put(R.id.tv_success, 4);
    viewsWithIds.put(R.id.btn, 5);
  }

  /**
   * Holds the included toolbar binding; it is not exposed, so callers cannot reach its views.
   */
  @Nullable
  private final ToolbarWhiteBinding mboundView0;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public ScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 6-slot array; for example the view with id btn lands at index 5, which
    // the private constructor casts to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the private toolbar binding the same lifecycle owner as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only the flag read is locked; the toolbar is asked outside the lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 (0x1), the only flag in the mapping at the end; any nonzero value makes
        // hasPendingBindings true.
        dirtyFlags = 1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, which is why onFieldChange can return
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ToolbarWhiteBinding) bindings[1];
    // Makes this binding the toolbar's container so their rebinds are tied together.
    setContainedBinding(this.mboundView0);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapping relied on; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll uses mboundView0, which must already be set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar rebinds, so a change that arrives in the meantime
      // sets a fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.mboundView0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

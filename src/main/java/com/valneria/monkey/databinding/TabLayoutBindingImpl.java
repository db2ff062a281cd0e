/*
 * Concrete binding for a layout whose root LinearLayout holds a FrameLayout with id content and a
 * TabLayout with id tablayout, handed to MainActivityBinding through its constructor. It has no
 * variables or expressions, so executeBindings only clears the dirty flags, and invalidateAll and
 * hasPendingBindings just track whether such a pass is pending.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabLayoutBindingImpl extends MainActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the tagged root; the ids content and tablayout fill slots 1 and 2 of the three-slot
   * array mapBindings returns.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.valneria.monkey.R.id.content, 1);
    sViewsWithIds.put(com.valneria.monkey.R.id.tablayout, 2);
  }

  public TabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor: frame from slot 1, root layout from slot 0,
    // tab view from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.valneria.monkey.home.views.TabLayout) bindings[2]
        );
    // linearLayout is the parent's field for slot 0; its binding tag is cleared before the root
    // tag is set.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to bind; clearing the flags makes hasPendingBindings false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

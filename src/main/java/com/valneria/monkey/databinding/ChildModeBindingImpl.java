/*
 * Binds the child-mode screen layout, whose only bound content is an included white toolbar; it
 * has no variables of its own. The static tables tell mapBindings how to fill a six-slot view
 * array. The private constructor hands slots 2 to 5 to the parent and keeps slots 0 and 1, then
 * invalidateAll marks everything dirty. executeBindings only clears the flag and runs the
 * toolbar's pending bindings, so dirty checks, invalidation and lifecycle owner changes here are
 * all passed on to the toolbar.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.ToolbarWhiteBinding;
import com.valneria.monkey.R;

public class ChildModeBindingImpl extends ActivityChildModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total; setIncludes says the view in slot 0 (the root) contains the
    // toolbar_white include, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0,
        new String[] {"toolbar_white"},
        new int[] {1},
        new int[] {R.layout.toolbar_white});
    // Views that have ids but no binding expressions, mapped to slots 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.child_mode, 4);
    sViewsWithIds.put(R.id.tv_change_code, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final ToolbarWhiteBinding toolbar;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1L;

  public ChildModeBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flag is read under the lock, while the toolbar is asked outside it; pending work in
    // either one counts as pending.
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = 1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  private ChildModeBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );

    this.toolbar = (ToolbarWhiteBinding) bindings[1];
    setContainedBinding(toolbar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last because it calls toolbar.invalidateAll(), so toolbar must already be assigned; it
    // also schedules the first bind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  /**
   * Reports every variable id as handled and stores nothing; executeBindings reads no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

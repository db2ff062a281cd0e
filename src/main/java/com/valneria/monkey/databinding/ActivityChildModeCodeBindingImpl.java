/*
 * Implements the child-mode code binding by mapping the inflated tree into a seven-slot array.
 * Slot 0 is the root LinearLayout, slot 1 an included toolbar_white binding, and slots 2 to 6 are
 * views found by id. The layout declares no variables, so the dirty mask holds a single
 * invalidate-all bit. invalidateAll sets that bit and requestRebind schedules executeBindings,
 * which clears it and forwards to the toolbar. Pending-binding checks and the lifecycle owner are
 * passed down to the toolbar as well.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.R;

public class ActivityChildModeCodeBindingImpl extends ActivityChildModeCodeBinding {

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
    // Seven slots cover the root, the include and five id'd views. The toolbar_white include sits
    // under the root at index 0, and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_white"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_white});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; tv_title, for example, lands in bindings[2]
    // and reaches the superclass as titleText.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.edit_code, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    sViewsWithIds.put(R.id.tv_forget_code, 6);
  }

  public ActivityChildModeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChildModeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed. Each slot is cast to the type
    // the superclass expects, for example bindings[4] becomes verificationCode.
    super(bindingComponent, root, 0
        , (VerificationCodeView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.toolbar = (ToolbarWhiteBinding) bindings[1];
    // Registering the toolbar as a contained binding makes the base class treat it as a child of
    // this binding.
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared, then setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting with the invalidate-all bit set makes the first executeBindings run in full.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because 0x1 is the only flag this binding has.
        dirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own mask is checked under the lock first; the toolbar is asked only when
        // nothing is pending here.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the toolbar runs, so an invalidation arriving during the pass
        // sets it again and leads to another pass.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
      flag mapping end*/
}

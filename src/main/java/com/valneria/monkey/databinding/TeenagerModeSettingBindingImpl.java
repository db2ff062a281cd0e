/*
 * Concrete binding for activity_teenager_mode_setting that embeds a ToolbarWhiteBinding for the
 * included toolbar_white layout. It keeps no variables of its own, so lifecycle, invalidation and
 * pending-binding calls mainly forward to the child: invalidateAll marks both, hasPendingBindings
 * reports either, and executeBindings clears its own flag and then runs the child's bindings. The
 * child is registered with setContainedBinding in the constructor.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.R;

import app.databinding2.ToolbarWhiteBinding;

public class TeenagerModeSettingBindingImpl extends TeenagerModeSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots; the include declared on slot 0, the root, places the toolbar_white binding in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    // Ids fill slots 2 to 6, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_pwd_title, 2);
    sViewsWithIds.put(R.id.text_hint, 3);
    sViewsWithIds.put(R.id.edit_pwd, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
    sViewsWithIds.put(R.id.text_forget, 6);
  }

  @NonNull
  private final LinearLayout llRoot;

  @Nullable
  private final ToolbarWhiteBinding toolbarBinding;

  /**
   * All bits set, so bindings count as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public TeenagerModeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work while the toolbar has unbound changes.
    if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar too; requestRebind then schedules a pass that reaches it through
    // executeBindings.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and returns true without storing anything; this class keeps no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass as this one.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  private TeenagerModeSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (VerificationCodeView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]
        );
    this.toolbarBinding = (ToolbarWhiteBinding) bindings[1];
    // Registered as contained, so the toolbar's rebind requests are routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    // Runs after toolbarBinding is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }
}

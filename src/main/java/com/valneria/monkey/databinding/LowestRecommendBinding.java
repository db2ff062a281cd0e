/*
 * Binds a layout whose root LinearLayout includes toolbar_white and holds two text views,
 * tv_lowest and tv_recommend, which are passed to the superclass as its fields. It has no
 * variables of its own. Its only work is coordinating the included toolbar binding, to which it
 * forwards the lifecycle owner, pending-binding checks, invalidation and rebinding.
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

import com.valneria.monkey.R;

public class LowestRecommendBinding extends ActivityConfigureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final ToolbarWhiteBinding mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // Four slots: the root at 0, the toolbar_white include's binding at 1, and the two text views
    // at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_lowest, 2);
    sViewsWithIds.put(R.id.tv_recommend, 3);
  }

  public LowestRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings creates the toolbar's own binding while walking the tree, so slot 1 holds a
    // ToolbarWhiteBinding rather than a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this call, the included toolbar would not follow the host's lifecycle owner.
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, since this binding's executeBindings is
    // what runs it.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar as well lets one rebind refresh both bindings.
    mboundView1.invalidateAll();

    requestRebind();
  }

  private LowestRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView1 = (ToolbarWhiteBinding) bindings[1];
    // Registers the toolbar as a child binding so it is rebound through this one.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The rebind this schedules is the first time the toolbar gets bound.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the toolbar's pending bindings in the same pass, after this binding's
    // flag is cleared.
    ViewDataBinding.executeBindingsOn(this.mboundView1);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and keeps nothing.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

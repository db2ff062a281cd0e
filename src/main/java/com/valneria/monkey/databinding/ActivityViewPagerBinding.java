/*
 * Binds a layout whose root LinearLayout holds an included white toolbar and a ViewPager, and
 * keeps the toolbar's binding in step with its own. mapBindings fills an array that the private
 * constructor unpacks, passing the pager to the superclass and keeping the root layout and toolbar
 * binding itself. No variables are bound, so dirtyFlags only records whether a rebind is pending.
 * Lifecycle owner changes, pending checks, invalidation and execution are each forwarded to the
 * toolbar binding.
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
import androidx.viewpager.widget.ViewPager;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class ActivityViewPagerBinding extends AllPlayActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final ToolbarWhiteBinding toolbarBinding;

  public ActivityViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array that mapBindings returns, so it must exceed the highest slot
    // used in sIncludes and viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it;
    // the toolbar is asked only if this binding itself is clean.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding dirty and invalidates the toolbar too, so the single rebind that
      // follows refreshes both.
      dirtyFlags = 1;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  private ActivityViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager) bindings[2]
        );
    // Starts fully dirty; invalidateAll at the end of the constructor then sets the flag to 1 and
    // requests the first bind.
    this.dirtyFlags = -1;
    this.toolbarBinding = (ToolbarWhiteBinding) bindings[1];
    setContainedBinding(toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The layout has no expressions of its own, so executing the toolbar binding is the whole work
    // of a rebind.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The toolbar_white layout is included at index 1; the view pager is mapped to index 2.
  static {
    sIncludes = new IncludedLayouts(3);
    // Group 0 means the include sits inside the view stored at slot 0, which is the root
    // LinearLayout.
    sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_pager, 2);
  }
}

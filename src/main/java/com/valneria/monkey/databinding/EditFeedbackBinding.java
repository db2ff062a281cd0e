/*
 * Binds a layout whose root LinearLayout holds an included toolbar_white layout and five views
 * with ids: an edit field, a submit view and three checked text views. The constructor maps the
 * view tree into a seven-slot array, hands the five id views to the superclass, keeps the root and
 * the included toolbar binding, and marks everything dirty. There are no variables here, so a
 * rebind only clears the dirty flag and runs the toolbar binding; the lifecycle owner, pending
 * checks and invalidation are passed on to that included binding too.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.ToolbarWhiteBinding;

import com.valneria.monkey.R;

public class EditFeedbackBinding extends ActivityProposalBinding {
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
    // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views listed below;
    // setIncludes records that view 0 contains the toolbar_white include stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, and the constructor reads slot 5 as the
    // EditText, 6 as submit, and 4, 3, 2 as the checked views, so changing a number here means
    // changing the matching cast.
    sViewsWithIds.put(R.id.tv_ui, 2);
    sViewsWithIds.put(R.id.tv_test_play, 3);
    sViewsWithIds.put(R.id.tv_other, 4);
    sViewsWithIds.put(R.id.edit, 5);
    sViewsWithIds.put(R.id.submit, 6);
  }

  public EditFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included toolbar binding so it follows the same lifecycle as
    // this one.
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock because executeBindings clears the flag under the same lock; the
        // toolbar is asked outside it, since it keeps its own flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; the toolbar is invalidated too, so a
        // single rebind refreshes both.
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();

    requestRebind();
  }

  private EditFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (CheckedTextView) bindings[4]
        , (CheckedTextView) bindings[3]
        , (CheckedTextView) bindings[2]
        );
    // setContainedBinding ties the toolbar binding to this one so it is tracked and rebound as a
    // child.
    this.mboundView1 = (ToolbarWhiteBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that the layout put on the root for mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Forces a first rebind, so the toolbar is bound even though this binding never sets a
    // variable.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing here reads a variable, so clearing the flag and running the toolbar's pending
        // bindings is the whole rebind.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.mboundView1);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binding for the teenager-mode popup, which has no variables or expressions. It only locates the
 * button and tip text by id for its parent's fields, and keeps a single dirty bit that
 * executeBindings clears.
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

import com.valneria.monkey.R;

public class PopupTeenagerModeBindingImpl extends PopupTeenagerModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tip text goes to slot 1 and the button to slot 2; the root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_entry_teenager_mode, 1);
    sViewsWithIds.put(R.id.btn_know, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public PopupTeenagerModeBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent,root,3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as handled, though nothing is stored.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only bit; hasPendingBindings stays true until the next executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private PopupTeenagerModeBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    // Slot 2 is the button and slot 1 is the tip text, matching the parent's argument order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (TextView) bindings[1]
    );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so a pass only clears the flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

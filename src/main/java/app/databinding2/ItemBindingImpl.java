/*
 * Concrete binding for the item layout that stores a text value but writes it to no view. Only the
 * root is mapped, into slot 0. The dirty flag exists only to serve the framework's
 * pending-bindings cycle: invalidateAll sets it to 2 and executeBindings clears it. setVariable
 * routes BR.item to setText and rejects other ids.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class ItemBindingImpl extends ItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mRoot;

  /**
   * -1 keeps the binding pending until the first pass; the constructor's invalidateAll replaces it
   * with 2.
   */
  private long mDirtyFlags = -1L;

  public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root, since no child views are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
        sIncludes, sViewsWithIds));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
    );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass; hasPendingBindings reports work until that pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // The text is registered under BR.item. A non-String value fails the cast, and other
      // ids return false.
      if (BR.item == variableId) {
        setText((String) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds nothing to this variable, so no rebind is requested.
  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag, and setText never sets it again, so after the first pass
      // hasPendingBindings stays false until invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

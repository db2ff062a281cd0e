/*
 * Concrete binding for activity_guide that binds no variables and no expressions. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the constructor casts those
 * slots into the parent's fields. Its dirty flag only drives the framework's rebind cycle:
 * invalidateAll marks it and requests a rebind, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the four ids take slots 1 to 4, which is why mapBindings is asked for
    // 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.btn, 2);
    sViewsWithIds.put(R.id.ll_indicator_container, 3);
    sViewsWithIds.put(R.id.view, 4);
  }

  @NonNull
  private final RelativeLayout mRoot;

  /**
   * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll in the
   * constructor then replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to dispatch and returns false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (ViewPager) bindings[1]
    );
    this.mRoot = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag marks the root with this binding.
    this.mRoot.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and discards the value; nothing here stores or observes it.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions, a pass only clears the flag, after which hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}

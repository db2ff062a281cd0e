/*
 * Concrete binding for activity_webview that owns no variables and instead coordinates with the
 * included toolbar binding. mapBindings fills four slots: the root, the toolbar binding inflated
 * from R.layout.toolbar_white, the progress bar and the web view. The lifecycle owner,
 * invalidation and execution are each forwarded to the toolbar. hasPendingBindings is true if
 * either binding has work. The toolbar is observed as local field 0, and a whole-object change of
 * it sets dirty bit 0x1 here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.smtt.sdk.WebView;

import app.R;
import app.databinding.BR;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include named "toolbar_white" under root index 0 goes into slot 1 and is inflated from
    // R.layout.toolbar_white.
    sIncludes.setIncludes(0, new String[] {"toolbar_white"}, new int[] {1}, new int[] {R.layout.toolbar_white});
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2 because slot 0 holds the root and slot 1 is taken by the include.
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  @NonNull
  private final LinearLayout mRoot;

  // 0x1: included toolbar changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the toolbar binding, and onFieldChange dispatches its
    // changes.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[2]
        , (ToolbarWhiteBinding) bindings[1]
        , (WebView) bindings[3]
    );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding keeps its own lifecycle owner, so the owner is passed on to it as well.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released; a clean parent still reports pending work while the
    // toolbar has any.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 is the rebind-everything bit; the toolbar is invalidated too so both are refreshed
      // in the same pass.
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarWhiteBinding toolbar, int fieldId) {
    // Only a change of the whole toolbar object (BR._all) marks this binding; any other field id
    // returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Clears its own flags first, then runs the toolbar's pending bindings, so both are current
    // after one pass.
    executeBindingsOn(toolbar);
  }
}

/*
 * Concrete binding for item_market that shows an AppMarketBean's icon and name. setAppMarket, or
 * setVariable with BR.item, stores the bean, sets dirty bit 0x1, notifies BR.item and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock. When that bit or the
 * full-rebind bit 2 is set, it reads the name and icon and hands them to
 * ImageViewBindings.bindImageDrawable and TextViewBindingAdapter.setText.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.base.beans.AppMarketBean;

import app.binding.adapters.ImageViewBindings;

public class ItemMarketBindingImpl extends ItemMarketBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mRoot;

  // 0x1: appMarket changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ItemMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots with no id table: the root at 0, the icon at 1 and the name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }

  private ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    // The tags on the bound views are cleared once mapBindings has filled the slots.
    this.icon.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes null values to both views if no bean has been set by
    // then.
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
      // The bean is registered under BR.item. A value of another type fails the cast, and
      // other ids return false.
      if (app.databinding.BR.item == variableId) {
        setAppMarket((com.valneria.fw.base.beans.AppMarketBean) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppMarket(@Nullable AppMarketBean AppMarket) {
    this.appMarket = AppMarket;
    synchronized (this) {
      // OR-ing keeps a queued full rebind: flags of 2 become 3, and both still pass the 0x3 test
      // below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.databinding.BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setAppMarket that runs during this pass sets a
      // fresh bit and triggers another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    AppMarketBean appMarket = this.appMarket;

    java.lang.String appMarketName = null;
    android.graphics.drawable.Drawable appMarketIcon = null;

    // Runs for the bean bit or the full-rebind bit; for example, flags of 1 give 1 & 3 = 1, and
    // flags of 2 give 2, so a full rebind runs even with a null bean.
    if ((dirtyFlags & 0x3L) != 0) {



      // Both values stay null when no bean is set, and those nulls are written to the views.
      if (appMarket != null) {
        // read appMarket.name
        appMarketName = appMarket.getName();
        // read appMarket.icon
        appMarketIcon = appMarket.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindings.bindImageDrawable(this.icon, appMarketIcon);
      // The name goes through the stock data binding text adapter, while the icon goes through the
      // app's own ImageViewBindings.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, appMarketName);
    }
  }
}

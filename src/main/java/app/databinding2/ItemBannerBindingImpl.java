/*
 * Concrete binding for item_banner that loads a banner's image URL into the image view. setBanner,
 * or setVariable with BR.item, stores the bean, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under the lock. If either the banner bit or the
 * full-rebind bit is set, it reads the URL and passes it to ImageViewBindings.loadImage. No id
 * table is used; mapBindings fills slot 0 with the root and slot 1 with the image view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.fw.base.beans.BannerBean;

import app.databinding.BR;
import app.binding.adapters.ImageViewBindings;

public class ItemBannerBindingImpl extends ItemBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mRoot;

  // 0x1: banner changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
        sIncludes, sViewsWithIds));
  }

  private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );
    // The tags on the image view and the root are cleared once mapBindings has filled the slots.
    this.imageView.setTag(null);
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the image is loaded even if no banner is ever set.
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
      // The banner is registered under BR.item. A value of another type fails the cast, and
      // other ids return false.
      if (BR.item == variableId) {
        setBanner((BannerBean) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBanner(@Nullable BannerBean Banner) {
    this.banner = Banner;
    synchronized (this) {
      // OR-ing keeps a queued full rebind: if the flags were 2, they become 3, and both cases
      // still pass the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    // Notifies under BR.item, the same id that setVariable accepts, so observers of this binding
    // see the change.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a setBanner that runs during this pass sets a
      // fresh bit and triggers another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerBean banner = this.banner;

    java.lang.String bannerUrl = null;

    // 0x3 covers the banner bit and the full-rebind bit; after construction the flags are 2, and 2
    // & 3 = 2, so this branch runs even with no banner.
    if ((dirtyFlags & 0x3L) != 0) {



      if (banner != null) {
        // read banner.url
        bannerUrl = banner.getUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null banner arrives here as a null URL; the other arguments are the same constants on
      // every call.
      ImageViewBindings.loadImage(this.imageView, bannerUrl, null, null, 0, false, 0, false);
    }
  }
}

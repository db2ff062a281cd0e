/*
 * Binds the profile-editing screen: a UserBean's avatar URL is loaded into the avatar image, and
 * an included white toolbar is bound alongside. setUser stores the user, sets dirty bit 1 and
 * schedules a rebind, while invalidateAll sets bit 2 and also invalidates the toolbar.
 * executeBindings takes and clears the bits under the lock, reloads the avatar when either bit is
 * set, and then runs the toolbar's bindings. The toolbar also follows this binding's lifecycle
 * owner and counts toward its pending-binding check.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapters.ImageViewBindings;
import app.databinding2.ToolbarWhiteBinding;
import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.widgets.TCLineControllerView;
import com.valneria.monkey.R;

public class EditProfileBindingImpl extends ActivityMineEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots; the toolbar include inside the root (slot 0) goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0,
        new String[] {"toolbar_white"},
        new int[] {2},
        new int[] {R.layout.toolbar_white});
    // Slot 1, the avatar image, has no entry here because it is found by its binding tag; slots 3
    // to 6 are views found by id only.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_change_img, 3);
    sViewsWithIds.put(R.id.nickname, 4);
    sViewsWithIds.put(R.id.tc_sex, 5);
    sViewsWithIds.put(R.id.tc_birthday, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView avatarImage;
  @Nullable
  private final ToolbarWhiteBinding toolbar;
  private long dirtyFlags = -1L;

  public EditProfileBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent,root,7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    // Id 25 is the user variable; any other id makes this return false.
    if (25 == variableId) {
      setUser((UserBean) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  private EditProfileBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    // Slot 6 is passed before slot 5, so the parent's argument order, not the slot order, decides
    // which parent field receives tc_birthday and which tc_sex.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TCLineControllerView) bindings[4]
        , (TCLineControllerView) bindings[6]
        , (TCLineControllerView) bindings[5]
    );

    this.toolbar = (ToolbarWhiteBinding) bindings[2];
    setContainedBinding(toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setUser(@Nullable UserBean user) {
    this.mUser = user;
    synchronized (this) {
      // OR keeps bits already pending, e.g. a pending 2 from invalidateAll becomes 3.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setUser that arrives during this pass sets bits
    // for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    UserBean user = this.mUser;
    java.lang.String userAvatar = null;

    // Mask 3 covers the user bit and the invalidate-all bit: after setUser the flags are 1, after
    // invalidateAll they are 2, and either gives a non-zero result.
    if ((dirtyFlags & 3L) != 0) {



      // With a null user, userAvatar stays null and that null is still passed to loadImage.
      if (user != null) {
        // read user.avatar
        userAvatar = user.getAvatar();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      ImageViewBindings.loadImage(this.avatarImage, userAvatar, null, null, 3, false, 0, false);
    }
    // The toolbar's pending bindings run after this layout's own on every pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

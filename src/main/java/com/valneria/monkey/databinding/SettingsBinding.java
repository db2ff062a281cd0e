/*
 * Binds a settings screen from three variables. A UserBean shows or hides a container and fills
 * the user id, avatar, nickname and mobile. An Integer count picks the real-name status string. A
 * Boolean picks the teenager-mode status string. Each setter stores its value, sets one dirty bit
 * (count 0x1, enabled 0x2, user 0x4) and requests a rebind. executeBindings first computes each
 * group whose bit or the invalidate-all bit 0x8 is set, then writes those views and runs the
 * included toolbar_white binding. Invalidation, pending checks and the lifecycle owner are also
 * forwarded to that toolbar.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.valneria.monkey.R;

public class SettingsBinding extends SettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total. The root in slot 0 includes toolbar_white, placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_white"},
            new int[] {8},
            new int[] {R.layout.toolbar_white});
        // Views that have ids but no expressions go to slots 9 to 15. Slots 1 to 7 hold the views
        // that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.push_btn, 10);
        sViewsWithIds.put(R.id.ll_real_name, 11);
        sViewsWithIds.put(R.id.ll_teenagers_mode, 12);
        sViewsWithIds.put(R.id.ll_privacy_agreement, 13);
        sViewsWithIds.put(R.id.ll_about_us, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView teenagerModeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView realNameText;
    @androidx.annotation.Nullable
    private final app.databinding2.ToolbarWhiteBinding includedToolbar;

    public SettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the parent constructor parameter at that position,
        // so a layout change that moves a view makes these casts throw at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valneria.monkey.widgets.TCLineControllerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // The parent constructor has already assigned these fields, so their tags can be cleared
        // here.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.includedToolbar = (app.databinding2.ToolbarWhiteBinding) bindings[8];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[5];
        this.realNameText.setTag(null);
        this.teenagerModeText = (android.widget.TextView) bindings[6];
        this.teenagerModeText.setTag(null);
        this.versionText.setTag(null);
        this.cacheText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside all three masks 0x9, 0xa and 0xc,
                // so every view group is recomputed.
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 21 and 25 match the ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException.
        if (23 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setUser((com.valneria.monkey.beans.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@androidx.annotation.Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable com.valneria.monkey.beans.UserBean User) {
        // The user bean is not registered for change tracking. Edits inside the same UserBean show
        // only after another setUser or a full invalidation.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets setters that run during this pass
        // queue their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.Boolean enabled = this.enabled;
        boolean countIsOne;
        boolean enabledUnboxed = false;
        java.lang.String enabledViewAndroidResourcesGetStringEnabledViewAndroidStringTeenagerModeOpenEnabledViewAndroidStringTeenagerModeClose = null;
        java.lang.String countViewAndroidResourcesGetStringCountViewAndroidStringIsRealNameCountViewAndroidStringNoRealName = null;
        com.valneria.monkey.beans.UserBean user = this.user;
        java.lang.String userUserId = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        boolean userNull = false;
        java.lang.String userMobile = null;
        int containerVisibility = 0;

        // Mask 0x9 means the count bit or the invalidate bit; the result is written to
        // realNameText further down.
        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null count into 0. Only a count of exactly 1 selects
                // is_real_name; null, 0, 2 or any other value selects no_real_name.
                countIsOne = androidx.databinding.ViewDataBinding.safeUnbox(count) == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(countIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(countIsOne) {
                    countViewAndroidResourcesGetStringCountViewAndroidStringIsRealNameCountViewAndroidStringNoRealName = this.realNameText.getResources().getString(R.string.is_real_name);
            }
            else {
                    countViewAndroidResourcesGetStringCountViewAndroidStringIsRealNameCountViewAndroidStringNoRealName = this.realNameText.getResources().getString(R.string.no_real_name);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset value shows
                    // teenager_mode_status_close.
                    enabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xaL) != 0) {
                if(enabledUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(enabledUnboxed) {
                    enabledViewAndroidResourcesGetStringEnabledViewAndroidStringTeenagerModeOpenEnabledViewAndroidStringTeenagerModeClose = this.teenagerModeText.getResources().getString(R.string.teenager_mode_status_open);
            }
            else {
                    enabledViewAndroidResourcesGetStringEnabledViewAndroidStringTeenagerModeOpenEnabledViewAndroidStringTeenagerModeClose = this.teenagerModeText.getResources().getString(R.string.teenager_mode_status_close);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null user all four strings stay null, and their text views are cleared.
                if (user != null) {
                    // read user.getAvatar()
                    userAvatar = user.getAvatar();
                    // read user.getUser_id()
                    userUserId = user.getUser_id();
                    // read user.getNickname()
                    userNickname = user.getNickname();
                    // read user.getMobile()
                    userMobile = user.getMobile();
                }

                    // read (user) == (null)
                    userNull = (user) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(userNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (userNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            containerVisibility = ((userNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setVisibility(containerVisibility);

                // The user id is written to titleText, the nickname to versionText and the mobile
                // number to cacheText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userUserId);
                // The literal arguments after the URL are passed unchanged to
                // ImageViewBindings.loadImage.
                app.binding.adapters.ImageViewBindings.loadImage(this.avatar, userAvatar, null, null, 5, false, 0, false);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, userNickname);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, userMobile);
        }
        // The status strings were resolved earlier from realNameText's and teenagerModeText's
        // resources and are written here only when their bit or the invalidate bit is set.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, countViewAndroidResourcesGetStringCountViewAndroidStringIsRealNameCountViewAndroidStringNoRealName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teenagerModeText, enabledViewAndroidResourcesGetStringEnabledViewAndroidStringTeenagerModeOpenEnabledViewAndroidStringTeenagerModeClose);
        }
        // The included toolbar runs last, after this binding's own views are written.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

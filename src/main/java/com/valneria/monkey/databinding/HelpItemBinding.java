/*
 * Binds one expandable help row from a HelpEntity. The entity supplies title and description text,
 * plus an isChoose flag that shows or hides the container and swaps the arrow icon. setHelp stores
 * the entity and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings rewrites every
 * view whenever either bit is set. All five views are found through binding tags, since VIEW_IDS
 * is null.
 */
package com.valneria.monkey.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valneria.monkey.mine.entity.HelpEntity;
import com.valneria.monkey.R;

public class HelpItemBinding extends ItemHelpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvDesc;
    private long dirtyFlags = -1;

    public HelpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 5 slots: 0 for the root, 1 for the title, 2 for the icon, 3 for the container
        // and 4 for the description.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private HelpItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are watched. After a HelpEntity changes, its new values
        // reach the views only when setHelp or invalidateAll runs again.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id that setHelp sends to notifyPropertyChanged; any other id returns false
        // without touching state.
        if (2 == variableId) {
            setHelp((HelpEntity) variable);
        } else {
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
            // There is no included binding, so only this binding's own bits decide the answer.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits start value with just the full-invalidation bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHelp(@Nullable HelpEntity Help) {
        this.help = Help;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared under the lock, so a setHelp during the pass sets
            // fresh bits for another pass instead of having them wiped.
            this.dirtyFlags = 0;
        }
        int iconResId = 0;
        HelpEntity help = this.help;
        String helpTitle = null;
        String helpDesc = null;
        boolean helpChoose = false;
        int containerVisibility = 0;
        Drawable iconDrawable = null;
        // 0x3 is the help bit or the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves the title and description null and isChoose false, which gives
            // the collapsed state.
            if (help != null) {
                helpTitle = help.getTitle();
                helpDesc = help.getDesc();
                helpChoose = help.isChoose();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= helpChoose ? 0x8L : 0x4L;
                dirtyFlags |= helpChoose ? 0x20L : 0x10L;
            }
            // Example: isChoose true gives the container visibility 0 (VISIBLE) and ic_arrow_up,
            // while false gives 8 (GONE) and ic_arrow_down.
            containerVisibility = helpChoose ? 0 : 8;
            iconResId = helpChoose ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
            // The drawable is resolved through the icon view's own resources.
            iconDrawable = ViewDataBinding.getDrawableFromResource(this.icon, iconResId);
        }
        // Views are written only under the same mask, because on other passes the locals still
        // hold their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, helpTitle);
            TextViewBindingAdapter.setText(this.tvDesc, helpDesc);
        }
    }
}

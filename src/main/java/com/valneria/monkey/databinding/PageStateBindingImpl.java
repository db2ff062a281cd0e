/*
 * Renders a PageStateBean as an icon, a title and an action button, with defaults for anything the
 * bean leaves out. setPageState stores the bean, sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and reads the
 * bean once. It then derives the visibilities and texts and writes all four outputs whenever
 * either bit was set. Variable id 2 passed to setVariable ends in the same setter.
 */
package com.valneria.monkey.databinding;

import android.text.TextUtils;
import android.view.View;

/**
 * Empty or error state view: four slots, no includes, no id-only views. Dirty bits are 0x1 for
 * pageState and 0x2 for a full refresh. Higher bits only record branch choices in the local copy.
 */
public class PageStateBindingImpl extends PageStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView pageIcon;
    @androidx.annotation.NonNull
    private final android.widget.TextView pageButton;
    @androidx.annotation.NonNull
    private final android.widget.TextView pageTitle;

    public PageStateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There is no id map and no include, so the four tagged views fill slots 0 to 3 directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so changes inside pageState are picked up only when setPageState is
        // called again.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIcon = (android.widget.ImageView) bindings[1];
        this.pageIcon.setTag(null);
        this.pageTitle = (android.widget.TextView) bindings[2];
        this.pageTitle.setTag(null);
        this.pageButton = (android.widget.TextView) bindings[3];
        this.pageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-refresh bit. Bit 0x1 is set only by setPageState.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves pageState untouched and returns false, so the caller learns that
        // this binding does not hold that variable.
        if (2 == variableId) {
            setPageState((com.valneria.fw.base.beans.PageStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@androidx.annotation.Nullable com.valneria.fw.base.beans.PageStateBean PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass that follows sees
            // it.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setPageState that arrives
            // during this pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageButtonText = null;
        java.lang.String pageStateButtonText = null;
        android.view.View.OnClickListener pageStateOnClickListener = null;
        java.lang.String pageTitleText = null;
        com.valneria.fw.base.beans.PageStateBean pageState = this.pageState;
        java.lang.String pageStateText = null;
        float pageStateMarginTop = 0;
        int pageButtonVisibility = 0;
        int pageIconVisibility = 0;
        boolean pageStateButtonTextEmpty = false;
        boolean pageStateResIdPositive = false;
        boolean pageStateTextNull = false;
        int pageStateResId = 0;
        boolean pageStateButtonTextNull = false;

        // A null pageState gives margin 0, resId 0 and null texts. The icon and the button are
        // then hidden and both texts fall back to fixed defaults.
        if ((dirtyFlags & 0x3L) != 0) {


                // Example: a bean with resId 0, buttonText null and text null gives
                // pageStateResIdPositive false, so the icon is GONE. pageStateButtonTextEmpty is
                // true, so the button is GONE. pageStateTextNull is true, so both texts take their
                // fixed fallbacks.
                if(pageState != null) {
                    // read pageState.getMarginTop()
                    pageStateMarginTop = pageState.getMarginTop();
                    // read pageState.getButtonText()
                    pageStateButtonText = pageState.getButtonText();
                    // read pageState.getOnClickListener()
                    pageStateOnClickListener = pageState.getOnClickListener();
                    // read pageState.getResId()
                    pageStateResId = pageState.getResId();
                    // read pageState.getText()
                    pageStateText = pageState.getText();
                }

                    // read TextUtils.isEmpty(pageState.getButtonText())
                    pageStateButtonTextEmpty = TextUtils.isEmpty(pageStateButtonText);
                    // read (pageState.getButtonText()) == (null)
                    pageStateButtonTextNull = (pageStateButtonText) == (null);
                    // read (pageState.getResId()) > (0)
                    pageStateResIdPositive = (pageStateResId) > (0);
                    // read (pageState.getText()) == (null)
                    pageStateTextNull = (pageStateText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(pageStateButtonTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageStateButtonTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageStateResIdPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageStateTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read TextUtils.isEmpty(pageState.getButtonText()) ? View.GONE : View.VISIBLE
            pageButtonVisibility = pageStateButtonTextEmpty ? (android.view.View.GONE) : android.view.View.VISIBLE;
            // read (pageState.getResId()) > (0) ? View.VISIBLE : View.GONE
            pageIconVisibility = pageStateResIdPositive ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // The fallbacks are literal strings, not resources, so they do not follow the device
        // locale.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (pageState.getButtonText()) == (null) ? "点击重试" : pageState.getButtonText()
            pageButtonText = pageStateButtonTextNull ? "\u70b9\u51fb\u91cd\u8bd5" : (pageStateButtonText);
            // read (pageState.getText()) == (null) ? "暂无数据" : pageState.getText()
            pageTitleText = pageStateTextNull ? "\u6682\u65e0\u6570\u636e" : (pageStateText);
        }

        // Every view is written whenever either bit is set. One setPageState therefore refreshes
        // the margin, icon, title and button together, not just the parts that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The margin is applied before the visibility and the image. A null bean sets it to 0.
            app.binding.adapters.CommonBindingAdapter.setLayoutMarginTop(this.pageIcon, pageStateMarginTop);
            // A zero or negative resource id hides the icon.
            this.pageIcon.setVisibility(pageIconVisibility);
                // bindImageRes still receives the id when it is 0 or negative, but the icon is
                // already GONE at that point.
                app.binding.adapters.ImageViewBindings.bindImageRes(this.pageIcon, pageStateResId);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, pageTitleText);
                    // A null listener replaces any listener set by an earlier pageState.
                    this.pageButton.setOnClickListener(pageStateOnClickListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageButton, pageButtonText);
                    // The button's visibility comes from TextUtils.isEmpty, which treats null the
                    // same as an empty string. A fallback button text is therefore written but
                    // stays hidden.
                    this.pageButton.setVisibility(pageButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

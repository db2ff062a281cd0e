/*
 * Binds a row of three login icon views that carry no bound data. The views are found by id and
 * passed to the superclass, and a bind pass only clears the pending bit.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public class LoginThirdPartyBinding extends LayoutOtherLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ids map to slots 1 to 3, and the constructor's casts must read the same slots. The
        // superclass takes them in the order qq, sina, wechat, which is slots 2, 3, 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.login_wechat, 1);
        VIEW_IDS.put(R.id.login_qq, 2);
        VIEW_IDS.put(R.id.login_sina, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public LoginThirdPartyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the root slot plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private LoginThirdPartyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has a change to
        // handle.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the all-bits start value with the single pending bit, so the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

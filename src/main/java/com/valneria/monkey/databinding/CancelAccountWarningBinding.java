/*
 * Gives typed access to the button and check box in the activity_cancel_accout_warning layout. It
 * declares no bindable variables, so nothing is bound into the views and the binding only saves
 * lookups. Instances come from inflate, which creates the view tree, or bind, which wraps an
 * existing one; the overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that load the layout.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class CancelAccountWarningBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final android.widget.CheckBox checkBox;

    protected CancelAccountWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.CheckBox checkBox
        ) {
        // The root view and the count of observed local fields go to the super constructor first;
        // the two views are then stored once, since the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
    }



    @NonNull
    public static CancelAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form; when attachToRoot is true the inflated view is
        // added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CancelAccountWarningBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CancelAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CancelAccountWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_accout_warning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CancelAccountWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CancelAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same layout as the other overload but with no parent, so the result is never attached
        // and has no parent layout parameters.
        return (CancelAccountWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_accout_warning, null, false, bindingComponent);
    }
    @Deprecated
    public static CancelAccountWarningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from activity_cancel_accout_warning; the
        // cast assumes the view came from that layout.
        return (CancelAccountWarningBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cancel_accout_warning);
    }
}

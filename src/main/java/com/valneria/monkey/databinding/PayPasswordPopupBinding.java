/*
 * Gives typed access to the VerificationCodeView and TextView in the popup_pay_password layout. It
 * has no bindable variables, so the class only saves view lookups and all input handling lies with
 * those views and their callers. inflate builds the view tree and bind wraps an existing view; the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which load the layout and cast.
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

public abstract class PayPasswordPopupBinding extends ViewDataBinding {
    @NonNull
    public final com.valneria.monkey.login.views.VerificationCodeView verificationCodeView;
    @NonNull
    public final android.widget.TextView textView;

    protected PayPasswordPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valneria.monkey.login.views.VerificationCodeView verificationCodeView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verificationCodeView = verificationCodeView;
        // Stored once after the superclass registers the root, so both fields point at views
        // inside that root.
        this.textView = textView;
    }



    @NonNull
    public static PayPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only takes layout parameters from
        // root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PayPasswordPopupBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PayPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding for popup_pay_password.
        return (PayPasswordPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_pay_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayPasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PayPasswordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the root comes back detached and with no parent layout parameters.
        return (PayPasswordPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_pay_password, null, false, bindingComponent);
    }
    @Deprecated
    public static PayPasswordPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from popup_pay_password for the cast to hold.
        return (PayPasswordPopupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_pay_password);
    }
}

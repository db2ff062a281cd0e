/*
 * Abstract binding for activity_verification_code: it exposes a VerificationCodeView, four
 * TextViews and a bindable phone string. A concrete subclass implements setPhone and decides how
 * the phone reaches the views, while getPhone returns the stored field, null until it is set.
 * inflate builds the view tree and bind wraps an existing one. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which load
 * activity_verification_code and cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.valneria.monkey.login.views.VerificationCodeView verificationCodeView;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;

    @Bindable
    protected String phone;
    protected VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valneria.monkey.login.views.VerificationCodeView verificationCodeView
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        ) {
        // The superclass registers the root first; the five views are then stored once in final
        // fields, already cast by the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.verificationCodeView = verificationCodeView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

        /**
         * getPhone reads the protected field, so an implementation must write the new value into
         * phone for it to be returned.
         */
        public abstract void setPhone(@Nullable String phone);
    @Nullable
    public String getPhone() {
        return phone;
    }
    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root, which may be
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VerificationCodeBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding tied to activity_verification_code, which is why the
        // cast holds.
        return (VerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root returns detached and without parent layout parameters.
        return (VerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, null, false, bindingComponent);
    }
    @Deprecated
    public static VerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_verification_code; the cast assumes that
        // layout.
        return (VerificationCodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_verification_code);
    }
}

/*
 * Abstract data-binding base for the activity_bind_phone_number layout. It holds typed references
 * to a submit button, a phone entry field, a clear image and a hint text, all assigned once in the
 * constructor. It also offers static factories that either inflate that layout or bind an already
 * inflated view. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class BindPhoneNumberBinding extends ViewDataBinding {

    /**
     * Receives views that a concrete subclass has already located. localFieldCount is passed to
     * ViewDataBinding unchanged and sets how many observable fields the subclass can register.
     */
    protected BindPhoneNumberBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.valneria.fw.widgets.CustomEditText phoneEdit
        , android.widget.ImageView clearImage
        , android.widget.TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.clearImage = clearImage;
        this.hintText = hintText;
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @androidx.annotation.NonNull
    public final com.valneria.fw.widgets.CustomEditText phoneEdit;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;

    /**
     * root may be null. When attachToRoot is true, the inflated view is added to root before the
     * binding is returned.
     */
    public static BindPhoneNumberBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BindPhoneNumberBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindPhoneNumberBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ((BindPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, component));
    }
    @Deprecated
    public static BindPhoneNumberBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view's binding belongs to activity_bind_phone_number; a binding of
        // another type would fail the cast.
        return (BindPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_phone_number);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static BindPhoneNumberBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindPhoneNumberBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((BindPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, component));
    }
}

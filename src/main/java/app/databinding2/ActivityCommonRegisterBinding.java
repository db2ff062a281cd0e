/*
 * Declares the binding type for the common register layout and the static entry points that create
 * it. Each inflate overload without a component forwards to the matching deprecated overload,
 * passing DataBindingUtil's default component. That overload then calls inflateInternal with the
 * register layout id. bind does the same for a view that is already inflated. The two-argument
 * inflate passes a null parent and false for attachToRoot, so the view is built detached.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonRegisterBinding extends ViewDataBinding {

    protected ActivityCommonRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCommonRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivityCommonRegisterBinding>inflateInternal(inflater, app.R.layout.activity_common_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonRegisterBinding>inflateInternal(inflater, app.R.layout.activity_common_register, null, false, component);
    }

    public static ActivityCommonRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonRegisterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding for the layout id, so the result is cast to this
        // type.
        return (ActivityCommonRegisterBinding)bind(component, view, app.R.layout.activity_common_register);
    }
}

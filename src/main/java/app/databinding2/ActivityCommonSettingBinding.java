/*
 * Declares the binding type for the common setting layout and the static ways to create it from a
 * LayoutInflater or an existing view. Overloads without a component supply DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call inflateInternal, or the base
 * bind, with the setting layout id. The result exposes no view fields, so callers work through the
 * root view only.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonSettingBinding extends ViewDataBinding {

    protected ActivityCommonSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the inflated
        // view is also added to it.
        return ViewDataBinding.<ActivityCommonSettingBinding>inflateInternal(inflater, app.R.layout.activity_common_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the layout is inflated without parent layout parameters and
        // is left for the caller to place.
        return ViewDataBinding.<ActivityCommonSettingBinding>inflateInternal(inflater, app.R.layout.activity_common_setting, null, false, component);
    }

    public static ActivityCommonSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding, so it is cast to the setting layout's type.
        return (ActivityCommonSettingBinding)bind(component, view, app.R.layout.activity_common_setting);
    }
}

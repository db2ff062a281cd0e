/*
 * Binds the activity_child_mode_code_forget layout, holding one TextView and no bindable
 * variables. The static factories either inflate that layout or bind an existing view of it. The
 * short overloads pass DataBindingUtil's default component to the deprecated overloads that take
 * it as an untyped Object. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class ChildModeCodeForgetBinding extends ViewDataBinding {

    public final TextView forgetText;

    protected ChildModeCodeForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forgetText) {
        // _localFieldCount is the local field observer count that ViewDataBinding sizes its
        // listeners from.
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetText = forgetText;
    }

    /**
     * With attachToRoot true the inflated root is attached to viewGroup. With it false, viewGroup
     * only supplies layout params.
     */
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; no new views are created.
     */
    public static ChildModeCodeForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ChildModeCodeForgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_child_mode_code_forget, viewGroup, attachToRoot, component);
    }

    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return (ChildModeCodeForgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_child_mode_code_forget, null, false, component);
    }

    @Deprecated
    public static ChildModeCodeForgetBinding bind(View view, Object component) {
        // If the view's binding is of another class, this cast throws ClassCastException.
        return (ChildModeCodeForgetBinding) ViewDataBinding.bind(component, view, R.layout.activity_child_mode_code_forget);
    }
}

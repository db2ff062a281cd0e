/*
 * Binds the activity_personal_center layout, keeping a single LinearLayout reference and no
 * bindable variables; its inflate and bind overloads add DataBindingUtil's default component where
 * it is missing, then call ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout
 * and cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class PersonalCenterBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    /**
     * The LinearLayout field is final and set only here, so the binding keeps pointing at the view
     * it was built with.
     */
    protected PersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    /**
     * Delegates to the deprecated four-argument overload, which performs the inflation with the
     * default component.
     */
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (PersonalCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_center, viewGroup, attachToRoot, component);
    }

    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container itself.
        return (PersonalCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_center, null, false, component);
    }

    @Deprecated
    public static PersonalCenterBinding bind(View view, Object component) {
        return (PersonalCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_personal_center);
    }
}

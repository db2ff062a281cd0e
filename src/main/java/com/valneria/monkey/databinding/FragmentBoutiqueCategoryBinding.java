/*
 * Binds the fragment_boutique_category layout and exposes its RecyclerView. The factories that
 * take no component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_boutique_category and cast the result to this type. inflate(layoutInflater)
 * goes through the two-argument form, so it inflates with no parent and without attaching.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.R;

public abstract class FragmentBoutiqueCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The RecyclerView arrives already found in _root. The final field keeps that one view for as
     * long as the binding lives.
     */
    protected FragmentBoutiqueCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the root is attached to viewGroup. Otherwise viewGroup only supplies
     * layout params.
     */
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBoutiqueCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_boutique_category, viewGroup, attachToRoot, component);
    }

    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the root comes back unattached and takes no layout params from a
        // container.
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_boutique_category, null, false, component);
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding bind(View view, Object component) {
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_boutique_category);
    }
}

/*
 * Holds typed references to the tab strip and view pager of the activity_boutique_categary layout.
 * It also offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the ones that take it, which call into ViewDataBinding with the layout
 * id and cast the result to this type. Apart from the two public final fields, the class keeps no
 * state.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valneria.monkey.R;

public abstract class BoutiqueCategoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    /**
     * Subclasses pass in views already located in the inflated hierarchy; the fields are final, so
     * these references stay fixed for the binding's lifetime.
     */
    protected BoutiqueCategoryBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static BoutiqueCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BoutiqueCategoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BoutiqueCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                  @androidx.annotation.Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters; with
        // attachToRoot true the inflated views are added to it.
        return (BoutiqueCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boutique_categary, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static BoutiqueCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BoutiqueCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and carries no parent
        // layout parameters.
        return (BoutiqueCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boutique_categary, null, false, component);
    }

    @Deprecated
    public static BoutiqueCategoryBinding bind(@androidx.annotation.NonNull View view,
                                               @androidx.annotation.Nullable Object component) {
        return (BoutiqueCategoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_boutique_categary);
    }
}

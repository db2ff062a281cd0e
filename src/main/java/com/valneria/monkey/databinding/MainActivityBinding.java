/*
 * Exposes the frame container, a linear layout and the tab view of the main screen as public final
 * fields, fixed when a subclass is constructed. Each static inflate or bind method ends in a
 * ViewDataBinding call with R.layout.activity_main and casts the result. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the ones that take
 * it.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.home.views.TabLayout;
import com.valneria.monkey.R;

/**
 * Base type for the activity_main layout. Its TabLayout is com.valneria.monkey.home.views.TabLayout,
 * not the Material TabLayout used by BoutiqueCategoryBinding.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three views arrive already located.
     */
    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from activity_main, this uses the default component to build
        // its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static MainActivityBinding bind(@androidx.annotation.NonNull View view,
                                           @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (MainActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}

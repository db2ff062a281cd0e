package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.R;

/**
 * Base binding for fragment_boutique_category that exposes its RecyclerView, handed in by the
 * generated subclass.
 */
public abstract class FragmentBoutiqueCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected FragmentBoutiqueCategoryBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    /**
     * With z true the root is attached to viewGroup. Otherwise viewGroup only supplies layout
     * params.
     */
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBoutiqueCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_boutique_category, viewGroup, z, obj);
    }

    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, so parent layout params are not applied.
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_boutique_category, null, false, obj);
    }

    @Deprecated
    public static FragmentBoutiqueCategoryBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from fragment_boutique_category.
        return (FragmentBoutiqueCategoryBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_boutique_category);
    }
}

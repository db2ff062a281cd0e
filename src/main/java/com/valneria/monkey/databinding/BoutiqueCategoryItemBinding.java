/*
 * Binds the item_boutique_category layout without exposing any view fields, only a bindable
 * ItemEntity. A concrete subclass stores the item through setItem, and getItem reads it back.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when the
 * caller gives none.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public abstract class BoutiqueCategoryItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemEntity item;

    /**
     * No view references are passed in, so callers reach the layout's views only through getRoot.
     */
    protected BoutiqueCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BoutiqueCategoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Casts the result, so a binding of another class for this layout id would throw
        // ClassCastException here.
        return (BoutiqueCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_boutique_category, viewGroup, attachToRoot, component);
    }

    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (BoutiqueCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_boutique_category, null, false, component);
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding bind(View view, Object component) {
        return (BoutiqueCategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_boutique_category);
    }

    /**
     * Abstract: storing the item and refreshing the views are left to the concrete subclass.
     */
    public abstract void setItem(ItemEntity item);

    public ItemEntity getItem() {
        return this.item;
    }
}

package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

/**
 * Base binding for item_boutique_category. It exposes no views, only the bindable item.
 */
public abstract class BoutiqueCategoryItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemEntity item;

    /**
     * Takes no view parameters, so subclasses pass only the component, the root and the observer
     * count.
     */
    protected BoutiqueCategoryItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static BoutiqueCategoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BoutiqueCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_boutique_category, viewGroup, z, obj);
    }

    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BoutiqueCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_boutique_category, null, false, obj);
    }

    @Deprecated
    public static BoutiqueCategoryItemBinding bind(View view, Object obj) {
        return (BoutiqueCategoryItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_boutique_category);
    }

    /**
     * Declared abstract so the generated subclass decides how the item is stored and rebound.
     */
    public abstract void setItem(ItemEntity itemEntity);

    /**
     * Returns the stored field, which is null until an item has been assigned.
     */
    public ItemEntity getItem() {
        return this.item;
    }
}

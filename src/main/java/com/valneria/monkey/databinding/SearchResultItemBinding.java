package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

/**
 * Base binding for item_search_result. It holds two images, a container, a title and a bindable
 * item.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;
    @Bindable
    protected ItemEntity item;

    /**
     * The argument order is left image, right image, container, title, which differs from the
     * field order. The two ImageViews share a type, so swapping them still compiles.
     */
    protected SearchResultItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.container = linearLayout;
        this.titleText = textView;
    }

    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result, viewGroup, z, obj);
    }

    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result, null, false, obj);
    }

    @Deprecated
    public static SearchResultItemBinding bind(View view, Object obj) {
        return (SearchResultItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_search_result);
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

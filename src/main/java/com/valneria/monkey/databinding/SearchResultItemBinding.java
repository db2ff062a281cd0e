/*
 * Binds the item_search_result layout: a container LinearLayout, left and right ImageViews and a
 * title TextView, plus one bindable ItemEntity. The views are fixed when the constructor runs. The
 * item is stored by a concrete subclass through setItem and returned by getItem. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using DataBindingUtil's default component unless one is supplied.
 */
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

public abstract class SearchResultItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;
    /**
     * Protected and non-final, so a subclass can replace the item while the four view fields stay
     * fixed.
     */
    @Bindable
    protected ItemEntity item;

    /**
     * Parameter order is left image, right image, container, title, which differs from the field
     * order; swapping the two ImageViews would still compile, leaving the fields pointing at each
     * other's views.
     */
    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
    }

    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Casts the result, so a binding of another class for this layout id throws
        // ClassCastException.
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result, viewGroup, attachToRoot, component);
    }

    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result, null, false, component);
    }

    @Deprecated
    public static SearchResultItemBinding bind(View view, Object component) {
        return (SearchResultItemBinding) ViewDataBinding.bind(component, view, R.layout.item_search_result);
    }

    public abstract void setItem(ItemEntity item);

    public ItemEntity getItem() {
        return this.item;
    }
}

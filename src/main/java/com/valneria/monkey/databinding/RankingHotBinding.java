/*
 * Abstract binding for the item_ranking_hot layout, exposing three ImageViews, a LinearLayout and
 * a TextView, plus a bindable ItemEntity. A concrete subclass implements setItem and the pass that
 * writes the item into these views, while getItem only returns the stored field. Instances come
 * from inflate, which builds the view tree, or from bind, which wraps an existing view. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which load
 * item_ranking_hot and cast the result.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.find.entity.ItemEntity;
import com.valneria.monkey.R;

public abstract class RankingHotBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected com.valneria.monkey.find.entity.ItemEntity item;
    protected RankingHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.LinearLayout layout
        , android.widget.TextView textView
        ) {
        // The five views arrive already found and cast by the subclass, so this constructor only
        // stores them after registering the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layout = layout;
        this.textView = textView;
    }

        /**
         * getItem reads the field directly, so the implementation must store the value in item for
         * callers to get it back.
         */
        public abstract void setItem(@Nullable ItemEntity item);
    @Nullable
    public ItemEntity getItem() {
        return item;
    }
    @NonNull
    public static RankingHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RankingHotBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot true the new view is added to root, with false root
        // only supplies layout parameters.
        return (RankingHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters.
        return (RankingHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_hot, null, false, bindingComponent);
    }
    @Deprecated
    public static RankingHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_ranking_hot.
        return (RankingHotBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_ranking_hot);
    }
}

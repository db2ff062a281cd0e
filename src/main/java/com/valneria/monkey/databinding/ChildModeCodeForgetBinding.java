package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Base binding for activity_child_mode_code_forget that exposes forgetText. The generated subclass
 * supplies the view.
 */
public abstract class ChildModeCodeForgetBinding extends ViewDataBinding {

    public final TextView forgetText;

    protected ChildModeCodeForgetBinding(Object obj, View view, int i, TextView textView) {
        // i is the local field observer count that ViewDataBinding sizes its listeners from.
        super(obj, view, i);
        this.forgetText = textView;
    }

    /**
     * With z true the inflated root is attached to viewGroup. With z false, viewGroup only
     * supplies layout params.
     */
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ChildModeCodeForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChildModeCodeForgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_child_mode_code_forget, viewGroup, z, obj);
    }

    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildModeCodeForgetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChildModeCodeForgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_child_mode_code_forget, null, false, obj);
    }

    @Deprecated
    public static ChildModeCodeForgetBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from activity_child_mode_code_forget.
        return (ChildModeCodeForgetBinding) ViewDataBinding.bind(obj, view, R.layout.activity_child_mode_code_forget);
    }
}

package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

/**
 * Base binding for activity_personal_center that exposes a single LinearLayout passed in by the
 * subclass.
 */
public abstract class PersonalCenterBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    protected PersonalCenterBinding(Object obj, View view, int i, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.linearLayout = linearLayout2;
    }

    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
     * was set.
     */
    public static PersonalCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_center, viewGroup, z, obj);
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached.
     */
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCenterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_center, null, false, obj);
    }

    @Deprecated
    public static PersonalCenterBinding bind(View view, Object obj) {
        // The cast assumes the view belongs to activity_personal_center.
        return (PersonalCenterBinding) ViewDataBinding.bind(obj, view, R.layout.activity_personal_center);
    }
}

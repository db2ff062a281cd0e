/*
 * Binds the layout_all_play root by handing the component and root view straight to
 * RootOnlyBinding; it declares no members of its own.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout_all_play.
 */
public class LayoutAllPlayBindingImpl extends RootOnlyBinding {

    public LayoutAllPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

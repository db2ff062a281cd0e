/*
 * Connects activity_real_name_verification to the shared RootOnlyBinding base; this class adds no
 * views, variables or bindings of its own.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_real_name_verification.
 */
public class ActivityRealNameVerificationBindingImpl extends RootOnlyBinding {

    public ActivityRealNameVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

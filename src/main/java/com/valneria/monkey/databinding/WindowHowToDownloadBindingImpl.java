package com.valneria.monkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds window_how_to_download. The window finds its close icon and copy button by id.
 */
public class WindowHowToDownloadBindingImpl extends RootOnlyBinding {

    public WindowHowToDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

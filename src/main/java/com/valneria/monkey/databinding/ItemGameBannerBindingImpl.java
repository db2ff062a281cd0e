/*
 * Binds the item_game_banner root by passing the component and root view straight to
 * RootOnlyBinding, adding no fields, views or variables.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_game_banner.
 */
public class ItemGameBannerBindingImpl extends RootOnlyBinding {

    public ItemGameBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

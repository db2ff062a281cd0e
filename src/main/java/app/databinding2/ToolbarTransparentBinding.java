/*
 * Declares the binding type for the transparent toolbar layout: a Toolbar root holding a back
 * text, a title text, a right text and a right-side LinearLayout, exposed as public final fields.
 * The constructor receives these views already cast by the implementing class and assigns each
 * once, so they stay fixed for the binding's life. The static inflate and bind overloads without a
 * component forward to the deprecated ones, passing DataBindingUtil's default component. Those
 * overloads inflate or bind the toolbar_transparent layout through the base class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {

    protected ToolbarTransparentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llRightContainer, TextView textBack,
            TextView textRight, TextView textTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRightContainer = llRightContainer;
        this.textBack = textBack;
        this.textRight = textRight;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public final LinearLayout llRightContainer;

    @NonNull
    public final TextView textBack;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the toolbar is
        // also added to it.
        return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, app.R.layout.toolbar_transparent, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot leave the toolbar detached, without parent layout
        // parameters, for the caller to place.
        return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, app.R.layout.toolbar_transparent, null, false, component);
    }

    public static ToolbarTransparentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarTransparentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding for the layout id.
        return (ToolbarTransparentBinding)bind(component, view, app.R.layout.toolbar_transparent);
    }
}

/*
 * Abstract binding for the expandable text layout, holding its two TextViews. The short inflate
 * and bind forms add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which build the concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for layout_expandable_textview: the text and the expand / collapse toggle below it. It
 * has no bindable variables.
 */
public abstract class LayoutExpandableTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Subclasses pass the views they found for the toggle and the text, and these are exposed as
   * final fields.
   */
  protected LayoutExpandableTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandCollapse, TextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExpandableTextviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_expandable_textview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_textview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_textview, null, false, component);
  }

  @Deprecated
  public static LayoutExpandableTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_expandable_textview.
    return (LayoutExpandableTextviewBinding) ViewDataBinding.bind(component, view, R.layout.layout_expandable_textview);
  }
}

/*
 * Gives typed access to the check box, auto-complete text field and clear icon of the
 * layout_custom_edit_text layout. The non-deprecated inflate and bind methods fetch the default
 * binding component and forward it to the deprecated overloads. Those overloads pass
 * R.layout.layout_custom_edit_text to ViewDataBinding, which builds the registered concrete
 * subclass. The class holds no bindable variables, so callers work with these views directly
 * through the fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class LayoutCustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Subclasses pass the views already found in the inflated layout; they are stored as final
   * fields and never replaced.
   */
  protected LayoutCustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatAutoCompleteTextView autoCompleteText, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.autoCompleteText = autoCompleteText;
    this.clearIcon = clearIcon;
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_custom_edit_text layout, because the lookup is
   * made by that layout id.
   */
  public static LayoutCustomEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edit_text, null, false, component);
  }

  @Deprecated
  public static LayoutCustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.layout_custom_edit_text being of
    // this type.
    return (LayoutCustomEditTextBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_edit_text);
  }
}

/*
 * Binds the popup_agreement layout and exposes three TextViews: agree, explain and quit. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the ones
 * that take it. Those overloads pass R.layout.popup_agreement to ViewDataBinding and cast the
 * result. The protected constructor takes the views in the order agree, explain, quit, and a
 * subclass must pass them in that order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class PopupAgreementBinding extends ViewDataBinding {
  /**
   * Each of the three views is assigned once in the constructor and stays fixed.
   */
  @androidx.annotation.NonNull
  public final TextView textAgree;

  @androidx.annotation.NonNull
  public final TextView textExplain;

  @androidx.annotation.NonNull
  public final TextView textQuit;

  protected PopupAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAgree, TextView textExplain, TextView textQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAgree = textAgree;
    this.textExplain = textExplain;
    this.textQuit = textQuit;
  }

  @androidx.annotation.NonNull
  public static PopupAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from popup_agreement.
   */
  public static PopupAgreementBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PopupAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_agreement, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PopupAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupAgreementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the root is left detached and without parent layout params.
    return (PopupAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_agreement, null, false, component);
  }

  @Deprecated
  public static PopupAgreementBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a PopupAgreementBinding.
    return (PopupAgreementBinding)ViewDataBinding.bind(component, view, R.layout.popup_agreement);
  }
}

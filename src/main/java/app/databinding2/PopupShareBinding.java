/*
 * Binds the popup_share layout. It exposes five LinearLayout rows, for qq, qzone, sina, wechat and
 * wechat timeline, plus a cancel TextView. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the ones that take it, which pass
 * R.layout.popup_share to ViewDataBinding and cast the result. The protected constructor takes the
 * rows in the order qq, qzone, sina, wechat, wechat timeline, then cancel, which differs from the
 * order the fields are declared in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class PopupShareBinding extends ViewDataBinding {
  /**
   * Declared first but passed last to the constructor; all six view fields are final and set only
   * there.
   */
  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final LinearLayout qqLayout;

  @androidx.annotation.NonNull
  public final LinearLayout qzoneLayout;

  @androidx.annotation.NonNull
  public final LinearLayout sinaLayout;

  @androidx.annotation.NonNull
  public final LinearLayout wechatLayout;

  @androidx.annotation.NonNull
  public final LinearLayout wechatTimelineLayout;

  /**
   * A subclass must pass its views in exactly this order, because all five rows share the
   * LinearLayout type and a swap would still compile.
   */
  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout qqLayout, LinearLayout qzoneLayout, LinearLayout sinaLayout,
      LinearLayout wechatLayout, LinearLayout wechatTimelineLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qqLayout = qqLayout;
    this.qzoneLayout = qzoneLayout;
    this.sinaLayout = sinaLayout;
    this.wechatLayout = wechatLayout;
    this.wechatTimelineLayout = wechatTimelineLayout;
    this.cancelText = cancelText;
  }

  @androidx.annotation.NonNull
  public static PopupShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from popup_share.
   */
  public static PopupShareBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PopupShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PopupShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the root stays detached and gets no parent layout params.
    return (PopupShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  @Deprecated
  public static PopupShareBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PopupShareBinding)ViewDataBinding.bind(component, view, R.layout.popup_share);
  }
}

/*
 * Binds the activity_common_bottom_navigationbar layout, exposing a BottomNavigationBar and a
 * FixedViewPager. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the ones that take it. Those overloads pass
 * R.layout.activity_common_bottom_navigationbar to ViewDataBinding and cast the result. The
 * subclass supplies both views through the protected constructor, navigation bar first and pager
 * second.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valneria.fw.widgets.FixedViewPager;

public abstract class ActivityCommonBottomNavigationbarBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass found, and final, so it always refers to the same bar.
   */
  @androidx.annotation.NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @androidx.annotation.NonNull
  public final FixedViewPager viewPager;

  /**
   * The argument order is navigation bar then pager, and the subclass must follow it when passing
   * its mapped views.
   */
  protected ActivityCommonBottomNavigationbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationBar bottomNavigationBar, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating a new one.
   */
  public static ActivityCommonBottomNavigationbarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityCommonBottomNavigationbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_bottom_navigationbar, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return (ActivityCommonBottomNavigationbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_bottom_navigationbar, null, false, component);
  }

  @Deprecated
  public static ActivityCommonBottomNavigationbarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCommonBottomNavigationbarBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_bottom_navigationbar);
  }
}

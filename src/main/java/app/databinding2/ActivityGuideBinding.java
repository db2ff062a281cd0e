/*
 * Exposes typed references to the button, indicator container, plain view and ViewPager of the
 * activity_guide layout, and creates them by inflating or binding that layout. The convenience
 * inflate and bind methods fetch the default binding component from DataBindingUtil and forward it
 * to the deprecated overloads. Those overloads pass R.layout.activity_guide to ViewDataBinding,
 * which builds the concrete subclass for that layout. Subclasses supply the already found views
 * through the protected constructor, which only stores them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view fields are final and set only here, so a binding keeps the same view instances for
   * its whole life; the local field count tells the base class how many observed slots it must
   * track.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, LinearLayout indicatorContainer, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.indicatorContainer = indicatorContainer;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_guide layout, because the lookup is made by
   * R.layout.activity_guide.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached; the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding looks up the binding class registered for
    // R.layout.activity_guide.
    return (ActivityGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_guide);
  }
}

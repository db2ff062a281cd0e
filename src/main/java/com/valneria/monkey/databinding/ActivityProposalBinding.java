/*
 * Holds typed references to the five views of the activity_proposal layout: an edit field, a title
 * and three checkable options. It also gives static factories that inflate that layout or wrap a
 * view already inflated from it. The overloads without a binding component substitute
 * DataBindingUtil's default component and delegate to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_proposal. The views reach the
 * fields only through the protected constructor, which a concrete subclass calls after locating
 * them.
 */
package com.valneria.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public abstract class ActivityProposalBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  @NonNull
  public final CheckedTextView thirdOption;

  /**
   * The view arguments must come in this order, since each one is assigned straight to the field
   * of the same position; _localFieldCount sizes the base class's table of observed values.
   */
  protected ActivityProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView titleView, CheckedTextView firstOption,
      CheckedTextView secondOption, CheckedTextView thirdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleView = titleView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityProposalBinding>inflateInternal(inflater, R.layout.activity_proposal, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; either way the returned
    // binding wraps the new layout.
    return ViewDataBinding.<ActivityProposalBinding>inflateInternal(inflater, R.layout.activity_proposal, root, attachToRoot, bindingComponent);
  }

  public static ActivityProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProposalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving a binding for the activity_proposal id, so the
    // view must be the root of that layout.
    return (ActivityProposalBinding)bind(bindingComponent, view, R.layout.activity_proposal);
  }
}

/*
 * Binds a fragment layout made of a refresh layout, a scroll view, an image, a card view, a
 * banner, a sliding indicator and a recycler view, and hands each to the superclass as a typed
 * field. The layout defines no variables, so the dirty flag only records that a rebind was
 * requested: invalidateAll sets it and executeBindings clears it without touching any view. The
 * views are located once in the constructor through mapBindings and the id table built in the
 * static block.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.widgets.SlidingIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valneria.monkey.R;
import com.youth.banner.Banner;

public class FindFragmentBinding extends FragmentFindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor: 1 refresh layout, 2 scroll
    // view, 3 image, 4 card view, 5 banner, 6 sliding indicator, 7 recycler view; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh_layout, 1);
    sViewsWithIds.put(R.id.find_scroll_view, 2);
    sViewsWithIds.put(com.valneria.monkey.R.id.image, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.sliding_indicator, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  public FindFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids; an id missing from the layout leaves its slot, and
    // so the superclass field, null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flag is all a rebind does, so
        // hasPendingBindings turns false once the scheduled rebind has run.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 replaces the initial -1 set at construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private FindFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: banner 5, card 4, scroll
    // 2, image 3, recycler 7, indicator 6, refresh 1.
    super(bindingComponent, root, 0
        , (Banner) bindings[5]
        , (CardView) bindings[4]
        , (NestedScrollView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (SlidingIndicator) bindings[6]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root is the only view whose binding tag is cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any id as set; nothing is stored, since the layout has no variables.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty.
    return false;
  }
}

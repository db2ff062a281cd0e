/*
 * Binds one ranking list entry: a RankingBean's url is loaded into the image and its name is put
 * into the title. setRanking sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes
 * and clears the bits under the lock, then refreshes both views when either bit is set.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindings;
import com.valneria.monkey.beans.RankingBean;

public class ItemRankingLatestBindingImpl extends ItemRankingLatestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null because all three views are located by binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  public ItemRankingLatestBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    // Three slots: 0 root, 1 image, 2 title.
    this(bindingComponent, root, mapBindings(bindingComponent,root,3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    // Id 2 is the ranking variable; other ids return false.
    if (2 == variableId) {
      setRanking((RankingBean) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  private ItemRankingLatestBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );

    // Clears the binding tags that mapBindings used to find each view.
    this.image.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setRanking(@Nullable RankingBean ranking) {
    this.mRanking = ranking;
    synchronized (this) {
      // After invalidateAll (2) this makes 3; the mask-3 checks below accept either bit.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String rankingName = null;
    RankingBean ranking = this.mRanking;
    java.lang.String rankingUrl = null;

    if ((dirtyFlags & 3L) != 0) {



      // A null ranking leaves both values null, and the null URL and name are still passed to the
      // views.
      if (ranking != null) {
        // read ranking.name
        rankingName = ranking.getName();
        // read ranking.url
        rankingUrl = ranking.getUrl();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      // Image and title are always refreshed together, since both depend on the same bits.
      ImageViewBindings.loadImage(this.image, rankingUrl, null, null, 8, false, 0, false);
      TextViewBindingAdapter.setText(this.title, rankingName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

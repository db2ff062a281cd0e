/*
 * Shows one day of an appointment week in a single TextView. The label is the part of WeekEntity's
 * date after a separator character, followed by the weekday in brackets. The background colour
 * switches on the entity's choose flag. setWeek sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings recomputes both the label and the background whenever either bit is set.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valneria.monkey.appointment.entity.WeekEntity;
import com.valneria.monkey.R;

public class ItemAppointmentWeekBindingImpl extends ItemAppointmentWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null because the only two slots, root (0) and text (1), are found by binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView weekText;
  private long dirtyFlags = -1L;

  public ItemAppointmentWeekBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent,root,2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    // Id 2 is the week variable; other ids return false.
    if (2 == variableId) {
      setWeek((WeekEntity) variable);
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

  private ItemAppointmentWeekBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {

    super(bindingComponent, root, 0);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.weekText = (TextView) bindings[1];
    this.weekText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setWeek(@Nullable WeekEntity week) {
    this.mWeek = week;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setWeek during this pass is kept for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String weekDate = null;
    boolean weekChoose = false;
    java.lang.String weekWeek = null;
    WeekEntity week = this.mWeek;
    int weekTextBackgroundColor = 0;
    java.lang.String weekLabel = null;
    java.lang.String[] weekDateParts = null;

    if ((dirtyFlags & 3L) != 0) {



      // With no week, date and weekday stay null and choose stays false, so the unchosen colour is
      // used.
      if (week != null) {
        // read week.date
        weekDate = week.getDate();
        // read week.week
        weekWeek = week.getWeek();
        // read week.choose
        weekChoose = week.isChoose();
      }


      if((dirtyFlags & 3L) != 0) {
        if(weekChoose) {
            dirtyFlags |= 8L;
        }
        else {
            dirtyFlags |= 4L;
        }
      }


        // A null date gives no parts instead of calling split on null.
        weekDateParts = weekDate != null ? weekDate.split("\u5e74") : null;
        // background depends on whether the day is chosen
        weekTextBackgroundColor = weekChoose ? getColorFromResource(weekText, R.color.white) : getColorFromResource(weekText, R.color.color_f2f2f2);
      if (weekDateParts != null) {
        // part of the date after the year
        weekLabel = getFromArray(weekDateParts, 1);
      }
        // Example: parts ["A", "B"] with weekday "W" give the label "B(W)".
        weekLabel = weekLabel + "(" + weekWeek + ")";
    }
    if ((dirtyFlags & 3L) != 0) {

      // The resolved colour int is turned into a ColorDrawable before being set as the background.
      ViewBindingAdapter.setBackground(this.weekText, Converters.convertColorToDrawable(weekTextBackgroundColor));
      TextViewBindingAdapter.setText(this.weekText, weekLabel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

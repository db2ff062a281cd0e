/*
 * Binds a MineAppointmentEntity into the item_appointment views. setAppointment stores the entity,
 * sets a dirty bit and requests a rebind, and executeBindings later copies the start time, product
 * name and vertical image URL into their views. The private constructor takes the view array from
 * mapBindings, hands the shared views to the parent and keeps three private ones. All state
 * changes go through one mDirtyFlags word guarded by synchronized(this): bit 0x1 means the entity
 * changed, bit 0x2 means everything was invalidated.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.valneria.monkey.appointment.entity.MineAppointmentEntity;
import com.valneria.monkey.R;

import app.binding.adapters.ImageViewBindings;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the 16-element bindings array; slots 0 to 3 are not listed because
    // those views are located by their binding tags, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.tv_text1, 6);
    sViewsWithIds.put(R.id.fl_layout, 7);
    sViewsWithIds.put(R.id.cv_countdownView, 8);
    sViewsWithIds.put(R.id.cv_gary_countdownView, 9);
    sViewsWithIds.put(R.id.tv_end_time, 10);
    sViewsWithIds.put(R.id.tv_count_time, 11);
    sViewsWithIds.put(R.id.tv_cancel, 12);
    sViewsWithIds.put(R.id.ll_bottom, 13);
    sViewsWithIds.put(R.id.iv_bottom_icon, 14);
    sViewsWithIds.put(R.id.tv_bottom_text, 15);
  }

  @NonNull
  private final LinearLayout llRoot;

  @NonNull
  private final ImageView ivPoster;

  @NonNull
  private final TextView tvStartAt;

  /**
   * Starts with every bit set, so bindings count as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the appointment variable is known; any other id returns false, telling the caller
    // nothing was set.
    if (2 == variableId) {
      setAppointment((MineAppointmentEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
        // Overwrites rather than ORs, but 0x2 still lies inside the 0x3 mask that executeBindings
        // tests, so a full rebind follows.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAppointment(@Nullable MineAppointmentEntity Appointment) {
    this.mAppointment = Appointment;
    synchronized(this) {
      // ORed under the same lock executeBindings uses, so the update cannot be lost between its
      // read and reset.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 2, the same id setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step; flags raised while the views are being updated start
    // a new pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineAppointmentEntity appointment = mAppointment;
    String startAt = null;
    String productName = null;
    String verticalImg = null;

    // Example: after setAppointment alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // fields are read; with a null entity the three strings stay null and the views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (appointment != null) {
        startAt = appointment.getStart_at();
        productName = appointment.getProduct_name();
        verticalImg = appointment.getVertical_img();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Same mask as above, so reading and applying always happen together; views are written only
      // when a bit in 0x3 is set.
      ImageViewBindings.loadImage(ivPoster, verticalImg, null, null, 6, false, 0, false);
      TextViewBindingAdapter.setText(tvStartAt, startAt);
      TextViewBindingAdapter.setText(tvProductName, productName);
    }
  }

  private ItemAppointmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds tvProductName, which is found by its binding tag rather than listed in
    // sViewsWithIds.
    super(bindingComponent, root, 0, (CountdownView) bindings[8], (CountdownView) bindings[9], (FrameLayout) bindings[7], (ImageView) bindings[14], (View) bindings[4], (LinearLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]
        );
    this.llRoot = (LinearLayout) bindings[0];
    // Clears the binding tags on the tagged views; tvProductName, slot 2, is cleared below as
    // well.
    this.llRoot.setTag(null);
    this.ivPoster = (ImageView) bindings[1];
    this.ivPoster.setTag(null);
    this.tvStartAt = (TextView) bindings[3];
    this.tvStartAt.setTag(null);
    this.tvProductName.setTag(null);
    setRootTag(root);
    // Last step, so the first rebind runs only after every field is assigned.
    invalidateAll();
  }
}

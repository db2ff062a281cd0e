/*
 * Binds a UserBean to the profile screen: the avatar, the appointment and history counts and
 * several text fields, with fallback values when no user is set. setUser stores the bean, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings first decides whether
 * the user is null and sets bits that gate which getters are read. It then fills each string with
 * the user's value or a fixed default and applies them all in one block. The constructor maps
 * nineteen slots: six bound views come from layout tags and twelve from the id table.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.widgets.TCLineControllerView;
import com.valneria.monkey.R;

public class UserInfoBinding extends MineFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView appointmentsText;
    @androidx.annotation.NonNull
    private final TextView historyText;
    /**
     * Starts as all ones so a pass is pending from the start; 0x1 means the user changed and 0x2
     * means a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 7 to 18 are views found by id; slots 1 to 6 are tagged views that receive values,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_msg_scan, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.iv_msg, 9);
        sViewsWithIds.put(R.id.rl_user_info, 10);
        sViewsWithIds.put(R.id.rl_layout, 11);
        sViewsWithIds.put(R.id.tv_vip, 12);
        sViewsWithIds.put(R.id.ll_open_vip, 13);
        sViewsWithIds.put(R.id.tv_vip_type, 14);
        sViewsWithIds.put(R.id.tv_appointment, 15);
        sViewsWithIds.put(R.id.tv_history, 16);
        sViewsWithIds.put(R.id.customer_service_layout, 17);
        sViewsWithIds.put(R.id.proposal_layout, 18);
    }

    public UserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TCLineControllerView) bindings[17]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (TCLineControllerView) bindings[18]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[10]
                , (TCLineControllerView) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[14]);
        this.nickname.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 4 and 5 are not passed to the superclass, so this class keeps its own references
        // to show the two counts.
        this.appointmentsText = (TextView) bindings[4];
        this.appointmentsText.setTag(null);
        this.historyText = (TextView) bindings[5];
        this.historyText.setTag(null);
        this.lineControllerThird.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 routes to setUser; any other id returns false and changes nothing.
        if (25 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable UserBean User) {
        this.user = User;
        // Locked because executeBindings reads and clears the same field under this monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setUser during this pass stays pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = this.user;
        java.lang.String userAvatar = null;
        java.lang.String userAppointments_nums = null;
        java.lang.String userNickname = null;
        java.lang.String introduceText = null;
        java.lang.String userHistory_nums = null;
        java.lang.String userIntroduce = null;
        boolean userIntroduceEmpty = false;
        int userNullViewGONEViewVISIBLE = 0;
        boolean userNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


            // read user == null
            userNull = (user) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // A null user sets 0x20, 0x80, 0x200, 0x800 and 0x2000. A present user sets 0x10,
                // 0x40, 0x100, 0x400 and 0x1000. Of these, 0x40, 0x10, 0x100 and 0x400 later gate
                // reading introduce, appointments, history and nickname.
                if(userNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read user == null ? View.GONE : View.VISIBLE
                userNullViewGONEViewVISIBLE = ((userNull) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only for a non-null user. Example: a null or empty introduce makes
        // TextUtils.isEmpty true, so introduceText becomes the fixed placeholder sentence;
        // otherwise it is the introduce value itself.
        if ((dirtyFlags & 0x40L) != 0) {

                if (user != null) {
                    // read user.introduce
                    userIntroduce = user.getIntroduce();
                }


            // read android.text.TextUtils.isEmpty(user.introduce)
            userIntroduceEmpty = android.text.TextUtils.isEmpty(userIntroduce);
            if((dirtyFlags & 0x40L) != 0) {
                // Bit 0x8 marks the empty branch and 0x4 the non-empty one.
                if(userIntroduceEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(user.introduce) ? "Ta的签名空空如也！" : user.introduce
                introduceText = ((userIntroduceEmpty) ? ("Ta的签名空空如也！") : (userIntroduce));
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (user != null) {
                    // read user.appointments_nums
                    userAppointments_nums = user.getAppointments_nums();
                }
        }

        // Example: a null user yields "0" here, because the getter block above was skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user == null ? '0' : user.appointments_nums
                userAppointments_nums = ((userNull) ? ("0") : (userAppointments_nums));
        }

        // A null user gets an empty string here, so the text view receives "" rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user == null ? "" : introduce text
                introduceText = ((userNull) ? ("") : (introduceText));
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (user != null) {
                    // read user.history_nums
                    userHistory_nums = user.getHistory_nums();
                }
        }

        // Same fallback as the appointment count: "0" when there is no user.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user == null ? '0' : user.history_nums
                userHistory_nums = ((userNull) ? ("0") : (userHistory_nums));
        }

        if ((dirtyFlags & 0x400L) != 0) {

                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }

        // A null user gets a fixed label string here instead of null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user == null ? '登录' : user.nickname
                userNickname = ((userNull) ? ("登录") : (userNickname));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The nickname view receives the introduce text, and tvBalance receives the nickname
            // string. A null user also sets nickname and lineControllerThird to View.GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, introduceText);
            this.nickname.setVisibility(userNullViewGONEViewVISIBLE);
            // For a null user the avatar URL is null and is passed to loadImage as is.
            app.binding.adapters.ImageViewBindings.loadImage(this.avatar, userAvatar, null, null, 0, false, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentsText, userAppointments_nums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyText, userHistory_nums);
            this.lineControllerThird.setVisibility(userNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, userNickname);
        }
    }
}

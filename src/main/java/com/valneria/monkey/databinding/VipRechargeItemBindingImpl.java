/*
 * Binds a VIP recharge list item from a VipConfigEntity and a UserBean. Setting either one,
 * directly or through setVariable with ids 2 and 25, raises its dirty bit and requests a rebind:
 * 0x1 for the config, 0x2 for the user, 0x4 for invalidateAll. executeBindings snapshots the bits
 * and derives branch bits from the values it reads: 0x80 or 0x100 for the config type, 0x20 or
 * 0x40 for the member flag. These branch bits decide which prices are read. Config changes restyle
 * the container, tag, day price and name text; any change reselects the member price.
 */
package com.valneria.monkey.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.R;

public class VipRechargeItemBindingImpl extends ItemRechargeVipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only text_type is found by id, into slot 6; the constructor takes the other slots from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_type, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView memberPriceText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView tag;
    @androidx.annotation.NonNull
    private final android.widget.TextView dayPriceText;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VipRechargeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots hold indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 6 and 2 go to the superclass in that order; rootLayout and priceText, cleared
        // below, are superclass fields and so are already set.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.memberPriceText = (android.widget.TextView) bindings[3];
        this.memberPriceText.setTag(null);
        this.rootLayout.setTag(null);
        this.tag = (android.widget.ImageView) bindings[4];
        this.tag.setTag(null);
        this.dayPriceText = (android.widget.TextView) bindings[5];
        this.dayPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both top-level masks executeBindings tests, 0x5 and 0x7, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 25 match the ids the two setters notify; other ids return false, and a value
        // of the wrong type fails its cast.
        if (2 == variableId) {
            setVipConfig((com.valneria.monkey.vip.entity.VipConfigEntity) variable);
        }
        else if (25 == variableId) {
            setUser((com.valneria.monkey.beans.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipConfig(@androidx.annotation.Nullable com.valneria.monkey.vip.entity.VipConfigEntity vipConfig) {
        this.vipConfig = vipConfig;
        synchronized(this) {
            // Bit 0x1 runs both the config block and the member-price block, since config prices
            // feed the member price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable com.valneria.monkey.beans.UserBean user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x7 member block, so the tag, background and day price are
            // not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the config or user never trigger a
        // rebind here.
        return false;
    }
    /**
     * Executes the data binding's logic
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter that runs during the pass raises bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.valneria.monkey.vip.entity.VipConfigEntity vipConfig = this.vipConfig;
        com.valneria.monkey.beans.UserBean user = this.user;
        int vipConfigIsDefault = 0;
        boolean vipConfigIsDefaultZero = false;
        android.graphics.drawable.Drawable containerBackground = null;
        java.lang.String userMember = null;
        boolean userMemberEquals0 = false;
        int vipConfigType = 0;
        boolean vipConfigTypeZero = false;
        int tagVisibility = 0;
        java.lang.String dayPriceLabel = null;
        java.lang.String vipConfigRenewPrice = null;
        java.lang.String vipConfigName = null;
        java.lang.String vipConfigPrice = null;
        java.lang.String memberPrice = null;
        // 0x5 means the config changed or everything was invalidated.
        long dirtyFlagsVipConfig = dirtyFlags & 0x5L;
        if (dirtyFlagsVipConfig != 0) {




                // With a null config, isDefault and type keep their 0 defaults, so the item is
                // styled as the isDefault 0, type 0 case and the name text is null.
                if (vipConfig != null) {
                    // read vipConfig.isDefault
                    vipConfigIsDefault = vipConfig.is_default();
                    // read vipConfig.name
                    vipConfigName = vipConfig.getName();
                    // read vipConfig.type
                    vipConfigType = vipConfig.getType();
                }


                // read vipConfig.isDefault == 0
                vipConfigIsDefaultZero = (vipConfigIsDefault) == (0);
                // read vipConfig.type == 0
                vipConfigTypeZero = (vipConfigType) == (0);
            if((dirtyFlagsVipConfig) != 0) {
                if(vipConfigIsDefaultZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x80 (type nonzero) later builds the day-price label from the config; 0x100
                // (type 0) leaves it to the fixed text set at the end.
                if(vipConfigTypeZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the tag image is hidden while vipConfig.isDefault == 0
                if(vipConfigIsDefaultZero) {
                    tagVisibility = android.view.View.GONE;
                } else {
                    // The background is chosen by the same test: shape_vip_recharge_def_bg when
                    // isDefault is 0, otherwise shape_vip_recharge_bg.
                    tagVisibility = android.view.View.VISIBLE;
                }

                    // read R.drawable.shape_vip_recharge_def_bg or R.drawable.shape_vip_recharge_bg
                    containerBackground = ViewDataBinding.getDrawableFromResource(container, vipConfigIsDefaultZero ? R.drawable.shape_vip_recharge_def_bg : R.drawable.shape_vip_recharge_bg);
        }
        // 0x7 also covers a config-only change, so the member flag is reread and the member price
        // recomputed against the new config.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.member
                    userMember = user.getMember();
                }


                // read user.member.equals("0")
                if (userMember != null) {
                    // A null member string leaves the flag false, which selects the renew price,
                    // the same as any value other than "0".
                    userMemberEquals0 = userMember.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x40 picks the plain price and 0x20 the renew price; only the chosen one is read
                // from the config.
                if(userMemberEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if((dirtyFlags & 0x20L) != 0) {
            // Prices are read from the current config even when only the user changed, so
            // memberPriceText stays in step with both.
            if(vipConfig != null) {
                // read vipConfig.renewPrice
                vipConfigRenewPrice = vipConfig.getRenew_price();
            }
        }
        if((dirtyFlags & 0xe0L) != 0) {

                // Example: type 3 with day price "0.5" gives the fixed prefix, then "0.5", then
                // the fixed suffix, joined in that order.
                if((dirtyFlags & 0x80L) != 0) {
                            // read "\u00a5" + vipConfig.dayPrice
                            dayPriceLabel = "\u00a5" + (vipConfig != null ? vipConfig.getDay_price() : null);
                            // read ("\u00a5" + vipConfig.dayPrice) + "/\u5929"
                            dayPriceLabel = dayPriceLabel + "/\u5929";
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // Reached when the member is "0", so only the plain price is read.
                    if(vipConfig != null) {
                        // read vipConfig.price
                        vipConfigPrice = vipConfig.getPrice();
                    }
                }
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // For type 0, 0x80 was never set, so this fixed label is the only value the
                // day-price text receives.
                if(vipConfigTypeZero) {
                    // type 0 shows the one-purchase limit instead of the day price
                    dayPriceLabel = "\u9650\u8d2d\u4e00\u6b21";
                }

            // These four views are set only on a config change or full invalidation; a user-only
            // change skips them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            this.tag.setVisibility(tagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayPriceText, dayPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vipConfigName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: member "0" with price "30" and renew price "25" shows "30"; member "1"
                // or null shows "25".
                if(userMemberEquals0) {
                    memberPrice = vipConfigPrice;
                } else {
                    memberPrice = vipConfigRenewPrice;
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceText, memberPrice);
        }
    }
}

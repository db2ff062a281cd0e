/*
 * Shows the signed-in user's membership state and sends taps on its rows and icons to other
 * screens, most of them only after a login check. initial makes this fragment the click listener
 * for each view, and onClick dispatches by view id. initVip rebuilds the membership text from the
 * user cached in LoginChecker; it runs on every resume and again after refreshCounts or
 * requestUserInfo write server data back into that cache. The open-VIP flow loads the VIP config
 * once and shows RechargeVipWindow, whose callback runs payVip. payVip loads the pay types when
 * none are held, and pay then creates an order and hands its qrcode to PayHelper or AliPayUtil.
 */
package com.valneria.monkey.mine.fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valneria.fw.base.fragments.BaseFragment
import app.model.EventMessage
import app.util.ToastUtil
import app.util.AliPayUtil
import app.util.DateUtil
import com.valneria.monkey.R
import com.valneria.monkey.appointment.activity.MineAppointmentActivity
import com.valneria.monkey.databinding.MineFragmentBinding
import com.valneria.monkey.user.UserSession.LoginChecker
import com.valneria.monkey.mine.activity.CustomerServiceActivity
import com.valneria.monkey.mine.activity.EditProfileActivity
import com.valneria.monkey.mine.activity.HistoryActivity
import com.valneria.monkey.mine.activity.ProposalActivity
import com.valneria.monkey.mine.activity.ScanActivity
import com.valneria.monkey.mine.activity.SettingActivity
import com.valneria.monkey.mine.viewmodels.MineViewModel
import com.valneria.monkey.platform.MemberExpiryChecker
import com.valneria.monkey.platform.PayHelper
import com.valneria.monkey.notice.NoticesActivity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.view.RechargeVipWindow
import com.valneria.monkey.widgets.TCLineControllerView
import com.lxj.xpopup.XPopup

/**
 * 个人中心
 */
class MineFragment : BaseFragment<MineFragmentBinding, MineViewModel>(),
    View.OnClickListener {
    /**
     * Pay types from payTypeLiveData. payVip fetches only while this list is empty, so a load that
     * returns no entries is repeated on the next purchase.
     */
    private val payTypeList = ArrayList<PayTypeEntity>()
    /**
     * VIP config from the server. It stays null until the first open-VIP tap loads it; later taps
     * build the popup straight from it.
     */
    private var vipConfig: ArrayList<VipConfigEntity>? = null

    // 会员显示：
    // 1、用户不存在 / member == "0"       → 未开通
    // 2、is_experience_member == "1"      → 体验会员
    // 3、其他                             → 正式会员
    private fun initVip() {
        val user = LoginChecker.getUser()
        // Binding the cached user, or null, lets the layout's data-bound fields follow the same
        // user the branches below test.
        mBinding.user = user

        if (user == null) {
            mBinding.tvCoupon.text = "开通会员，试玩全游戏"
            mBinding.tvVersion.text = ""
        } else {
            // The branches test the MemberExpiryChecker result, not the raw user. For an
            // experience member the coupon text is the day count DateUtil.daysBetween gives from
            // member_info.unix_end_at to now. A missing member_info or end time throws at the !!
            // assertion.
            val checked = MemberExpiryChecker.checkMemberExpiry(user)
            if (checked.member == "0") {
                // 真正未开通
                mBinding.tvCoupon.text = "开通会员，试玩全游戏"
                mBinding.tvVersion.text = ""
            } else if (checked.is_experience_member == "1") {
                // 体验会员
                mBinding.tvCoupon.text =
                    "${
                        DateUtil.daysBetween(
                            checked.member_info?.unix_end_at!!,
                            System.currentTimeMillis()
                        )
                    }"
                // Only experience members get the upgrade prompt. Every other branch clears
                // tvVersion, so text from an earlier state does not linger.
                mBinding.tvVersion.text = "开通正式会员"
            } else {
                // 正式会员
                mBinding.tvCoupon.text = "会员续费仅需\uffe59/月"
                mBinding.tvVersion.text = ""
            }
        }
    }

    /**
     * 获取当前用户信息
     */
    private fun requestUserInfo() {
        // Loading is dismissed whatever the outcome. When isSuccess is false, the whole cached
        // user is replaced by it.data. refreshCounts, by contrast, merges only two counts.
        mViewModel.userInfoLiveData().observe(this) {
            dismissLoading()
            if (!it.isSuccess) {
                LoginChecker.saveUser(it.data)
                initVip()
            }
        }
    }

    override fun initial() {
    // requireView needs the view to exist already. The !! after each findViewById means a layout
    // that lacks any of these ids fails here.
    requireView().findViewById<ImageView>(R.id.icon)!!.setOnClickListener(this)
    requireView().findViewById<TCLineControllerView>(R.id.tc_setting)!!.setOnClickListener(this)
    requireView().findViewById<RelativeLayout>(R.id.rl_user_info)!!.setOnClickListener(this)

    requireView().findViewById<LinearLayout>(R.id.tv_history)!!.setOnClickListener(this)

    requireView().findViewById<LinearLayout>(R.id.tv_appointment)!!.setOnClickListener(this)
    requireView().findViewById<TCLineControllerView>(R.id.customer_service_layout)!!.setOnClickListener(this)

    requireView().findViewById<TCLineControllerView>(R.id.proposal_layout)!!.setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.iv_scan)!!.setOnClickListener(this)
    requireView().findViewById<LinearLayout>(R.id.ll_open_vip)!!.setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.iv_msg)!!.setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.tv_name)!!.setOnClickListener(this)
    }

    /**
     * icon and tv_name both open SettingActivity, but only after the login check. tc_setting opens
     * it with no check, as do customer_service_layout and iv_scan for their screens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon, R.id.tv_name -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(SettingActivity::class.java)
                }
            }
            R.id.tc_setting -> {
                jumpActivity(SettingActivity::class.java)
            }
            R.id.rl_user_info -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(EditProfileActivity::class.java)
                }
            }
            R.id.tv_history -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(HistoryActivity::class.java)
                }
            }
            R.id.tv_appointment -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(MineAppointmentActivity::class.java)
                }
            }
            R.id.customer_service_layout -> {
                jumpActivity(CustomerServiceActivity::class.java)
            }
            R.id.proposal_layout -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(ProposalActivity::class.java)
                }
            }
            R.id.iv_scan -> {
                jumpActivity(ScanActivity::class.java)
            }
            R.id.ll_open_vip -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    // The first tap loads the config, stores it and shows the popup when the
                    // observer reports isSuccess false. Later taps reuse the stored config with no
                    // request. Either way, the popup passes the chosen item, mode and pay type
                    // into payVip.
                    if (vipConfig == null) {
                        mViewModel.vipConfigLiveData().observe(this) {
                            if (!it.isSuccess) {
                                vipConfig = it.data
                                XPopup.Builder(mContext)
                                    .asCustom(
                                        RechargeVipWindow(mContext!!, vipConfig!!) { vip, payMode, payType ->
                                            payVip(vip, payMode, payType)
                                        }
                                    ).show()
                            }
                        }
                    } else {
                        XPopup.Builder(mContext)
                            .asCustom(
                                RechargeVipWindow(mContext!!, vipConfig!!) { vip, payMode, payType ->
                                    payVip(vip, payMode, payType)
                                }
                            ).show()
                    }
                }
            }
            R.id.iv_msg -> {
                if (LoginChecker.isLogin(mContext!!)) {
                    jumpActivity(NoticesActivity::class.java)
                }
            }
        }

    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        // Code 11000 shows loading and refetches the whole user through requestUserInfo. Codes
        // 11001 and 11002 only show a toast.
        when (event?.code) {
            11000 -> {
                ToastUtil.showToast(this, "")
                showLoading()
                requestUserInfo()
            }
            11002 -> {
                ToastUtil.showToast(this, "")
            }
            11001 -> {
                ToastUtil.showToast(this, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cached state is drawn first so the screen updates at once. For a logged-in user,
        // refreshCounts then fetches the counts and redraws.
        initVip()
        if (LoginChecker.isLogin()) {
            refreshCounts()
        }
    }

    /**
     * The appointment and history counts from the server, kept in the cached user (whose own
     * edits, such as the nickname, stay).
     */
    private fun refreshCounts() {
        // Only history_nums and appointments_nums are copied into the cached user, so local edits
        // such as the nickname survive. Nothing is saved unless both the cached user and it.data
        // are non-null.
        mViewModel.userInfoLiveData().observe(this) {
            val user = LoginChecker.getUser()
            if (!it.isSuccess && user != null && it.data != null) {
                user.history_nums = it.data!!.history_nums
                user.appointments_nums = it.data!!.appointments_nums
                LoginChecker.saveUser(user)
                initVip()
            }
        }
    }

    override fun bindListeners() {
    // Besides setting the icons of the three rows, this binds the cached user to the layout before
    // any resume has run initVip.
    requireView().findViewById<TCLineControllerView>(R.id.customer_service_layout)!!.setImgBackground(
        R.drawable.customer_service
    )
    requireView().findViewById<TCLineControllerView>(R.id.proposal_layout)!!
            .setImgBackground(R.drawable.proposal)
    requireView().findViewById<TCLineControllerView>(R.id.tc_setting)!!.setImgBackground(
        R.drawable.setting
    )
        mBinding.user = LoginChecker.getUser()
    }

    private fun payVip(id: Int, is_renew: Int, payType: String) {
        // Example: on the first purchase the list is empty, so pay types are fetched and appended,
        // then pay runs. A second purchase skips the fetch. When isSuccess is true, a toast is
        // shown and no order is created.
        if (payTypeList.size == 0) {
            mViewModel.payTypeLiveData().observe(this) {
                if (!it.isSuccess) {
                    payTypeList.addAll(it.data!!)
                    pay(id, is_renew, payType)
                } else {
                    ToastUtil.showToast(this, "")
                }
            }
        } else {
            pay(id, is_renew, payType)
        }
    }

    private fun pay(id: Int, is_renew: Int, payType: String) {
        // The order is created with the item id and renew flag converted to strings.
        mViewModel.createPayOrder(id.toString(), is_renew.toString(), payType).observe(this) {
            if (!it.isSuccess) {
                // qrcode may be null here, and both payment paths below assert that it is
                // non-null.
                val qrcode = it.data?.qrcode
                var type = if (payType == "wechat") {
                    ""
                } else {
                    ""
                }
                // The first entry whose type equals the chosen type decides the route. One
                // specific source value goes to nowPay; any other source goes to AliPayUtil.
                // return@observe stops after that match. If no entry matches, nothing is paid.
                for (entity in payTypeList) {
                    if (type == entity.type) {
                        when (entity.source) {
                            "" -> {
                                nowPay(qrcode)
                            }

                            else -> {
                                AliPayUtil.pay(mContext!!, qrcode!!)
                            }
                        }
                        return@observe
                    }
                }
            }
        }
    }

    private fun nowPay(qrcode: String?) {
        // The qrcode goes to PayHelper.startPay; a null qrcode throws at the assertion.
        PayHelper.startPay(mContext!!, qrcode!!)
    }

    private fun createMemberOrder(id: Int, is_renew: Int, payType: String) {
        // Creates the order and sends the returned qrcode straight to AliPayUtil, without looking
        // at payTypeList.
        mViewModel.createPayOrder(
            id.toString(),
            is_renew.toString(),
            payType
        ).observe(this) { response ->
            if (!response.isSuccess) {
                AliPayUtil.pay(mContext!!, response.data?.qrcode!!)
            }
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_mine
    }
}

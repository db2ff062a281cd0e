/*
 * Shows VIP plans in a bottom popup, lets the user pick one and optionally tick renewal in a
 * companion RenewWindow hung under the picked item, then shows the amount due, the saving and the
 * plan length. initPopupContent loads the session user, builds the RenewWindow, then runs
 * initData, initRecyclerView and initListener in that order. chooseEntity is set either by an item
 * click or by onGlobalLayout from the item flagged is_default. saveMoney, getPay and
 * changeOpenText all read chooseEntity and the renew box. Paying opens a PaymentTypeWindow and
 * passes the plan id, the renew flag and the pay channel to listener.
 */
package com.valneria.monkey.vip.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CommonAdapter
import app.util.DimensionUtils
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.databinding.ItemRechargeVipBinding
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.mine.activity.AppAgreementActivity
import com.valneria.monkey.platform.ScreenUtils
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R

/**
 * list is the caller's list and is changed in place: initData may remove entries and item clicks
 * rewrite is_default.
 */
class RechargeVipWindow(val mContext: Context, var list: ArrayList<VipConfigEntity>, val listener: (Int, Int,String) -> Unit) : BottomPopupView(mContext),
    ViewTreeObserver.OnGlobalLayoutListener {
    private var user: UserBean? = null
    private var chooseEntity: VipConfigEntity? = null
    private var renewWindow: RenewWindow? = null
    override fun getImplLayoutId(): Int {
        return R.layout.window_recharge_vip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // A logged-in session user is required; the !! throws if there is none.
        user = UserSession.getUser()!!
        // The callback gets the renew box state and refreshes the plan text and the saving.
        renewWindow = RenewWindow(mContext) {
            changeOpenText(it)
            saveMoney()
        }
        // Dismissing the renew popup unticks renewal, so picking another item starts with renewal
        // off.
        renewWindow?.setOnDismissListener {
            renewWindow?.setChecked(false)
        }
        // initData must run first, because it filters list and sets standard before the adapter is
        // built.
        initData()
        initRecyclerView()
        initListener()

    }

    // Shows how much is saved compared with paying the monthly price for the same number of months
    private fun saveMoney() {
        getPay()
        // Trial plans (type 0) and plans shorter than 30 days show no saving.
        if (chooseEntity?.type == 0 || chooseEntity?.day_limit?.toInt()!! < 30) {
            findViewById<CommonShapeView>(R.id.tv_save)!!.visibility = View.INVISIBLE
            return
        }

        // Integer division: 90 days gives 3 months, and 100 days also gives 3.
        val monthNum = chooseEntity?.day_limit?.toInt()!! / 30

        // Example with standard 30, a 90-day plan, price 80 and renew_price 70, renewal ticked: a
        // non-member saves (90−80)+(90−70)=30, and a member saves (90−70)×2=40.
        val monthPayPrice = if (user?.member == "0") {
            (standard * monthNum) - chooseEntity?.price?.toDouble()!! + if (renewWindow?.isChecked()!!) {
                (standard * monthNum) - chooseEntity?.renew_price?.toDouble()!!
            } else 0.0
        } else {
            ((standard * monthNum) - chooseEntity?.renew_price?.toDouble()!!).let {
                if (renewWindow?.isChecked()!!) {
                    it * 2
                } else {
                    it
                }
            }
        }
        // The badge is hidden only when the saving is exactly zero.
        if (monthPayPrice == 0.0) {
            findViewById<CommonShapeView>(R.id.tv_save)!!.visibility = View.INVISIBLE
        } else {
            findViewById<CommonShapeView>(R.id.tv_save)!!.visibility = View.VISIBLE
        }

        findViewById<CommonShapeView>(R.id.tv_save)!!.text = "省${monthPayPrice}元"

    }


    /**
     * Holds the monthly plan's price, set in initData; it stays 0.0 if no plan has unit "month".
     */
    private var standard: Double = 0.0

    private fun getPay() {
        // Non-members pay price and members pay renew_price. A ticked renew box adds one more
        // renew_price, so price 80 and renew_price 70 gives 150.
        val pay = (if (user?.member == "0") {
            chooseEntity?.price?.toDouble()
        } else {
            chooseEntity?.renew_price?.toDouble()
        })!! + if(renewWindow?.isChecked()!!){
        chooseEntity?.renew_price?.toDouble()!!
        }
        else 0.0
        findViewById<TextView>(R.id.tv_pay_text)!!.text = "应付金额：¥$pay"
    }

    private fun initData() {
        for (config in list) {
            // If several plans have unit "month", the last one sets standard.
            if (config.unit == "month") {
                standard = config.price?.toDouble()!!
            }
        }
        // Members, and users whose is_experience_member is "-1", get no trial plans. Removing
        // through the iterator avoids a ConcurrentModificationException.
        if (user?.member == "1" || user?.is_experience_member == "-1") {
            val iterator = list.iterator()
            while (iterator.hasNext()){
                if (iterator.next().type == 0) iterator.remove()
            }
            bottomPopupContainer.findViewById<TextView>(R.id.text_info)!!.text = "续费会员 畅玩全部游戏"
        } else {
            bottomPopupContainer.findViewById<TextView>(R.id.text_info)!!.text = "开通会员 畅玩全部游戏"
        }
    }

    private lateinit var mAdapter: VipAdapter
    private fun initRecyclerView() {
        mAdapter = VipAdapter(list, intArrayOf(R.layout.item_recharge_vip))
        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            adapter = mAdapter
        }
        // The click clears every default flag and marks the clicked plan. It closes the renew
        // popup, which also unticks it, and reopens it under the clicked view for non-trial plans
        // only.
        mAdapter.setOnItemClickListener { view, position ->
            list.forEach {
                if (it.is_default == 1) {
                    it.is_default = 0
                }
            }
            chooseEntity = list[position]
            renewWindow?.dismiss()
            list[position].is_default = 1
            mAdapter.notifyDataSetChanged()
            if (chooseEntity?.type == 0) {
                bottomPopupContainer.findViewById<View>(R.id.view)!!.visibility = View.GONE
            } else {
                bottomPopupContainer.findViewById<View>(R.id.view)!!.visibility = View.VISIBLE
                renewWindow?.update(chooseEntity!!, position)
                renewWindow?.showAsDropDown(view)
            }
            changeOpenText(renewWindow?.isChecked()!!)
            saveMoney()
        }
        // The listener lets onGlobalLayout anchor the renew popup once the item views exist.
        findViewById<RecyclerView>(R.id.recycler_view)!!.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    inner class VipAdapter(list: List<VipConfigEntity>, layoutIds: IntArray) :
        CommonAdapter<ItemRechargeVipBinding, VipConfigEntity>(layoutIds, list) {
        override fun convert(binding: ItemRechargeVipBinding, model: VipConfigEntity, position: Int) {
            super.convert(binding, model, position)
            binding.user = user
            binding.rootLayout
                .apply {
                    val params = layoutParams
                    // Sizes each item to a third of the screen width minus 14 dp, so three fit
                    // across.
                    params.width =
                        (ScreenUtils.screenWidth(mContext) - DimensionUtils.dpToPx(mContext, 14)) / 3
                    layoutParams = params
                }
            // Full members with is_experience_member "0" get the same label on every item.
            if (user?.member == "1" && user?.is_experience_member == "0") {
                binding.descriptionText.text = "续时优惠"
                return
            }
            binding.descriptionText
                .text = if (user?.is_experience_member == "0") {
                if (model.type != 0) "加送${model.free_day}天" else "会员体验卡"
            } else {
                if (model.type != 0) "续时优惠" else "会员体验卡"
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_vip_agreement)!!.setOnClickListener {
            mContext.startActivity(Intent(mContext, AppAgreementActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.ll_pay)!!.setOnClickListener {
            val renew = if (renewWindow?.isChecked()!!) 1 else 0
            PaymentTypeWindow(mContext) {
                // Payment type 0 maps to "alipay" and any other value to "wechat".
                listener.invoke(chooseEntity?.id!!, renew,if(it == 0) "alipay" else "wechat")
                dismiss()
            }.apply {
                XPopup.Builder(mContext)
                    .asCustom(this)
                    .show()
            }
        }
    }

    // The renew popup hangs under an item of this window, so it goes with it
    override fun dismiss() {
        renewWindow?.dismiss()
        super.dismiss()
    }

    // Once the list is laid out, shows the renew popup under the default item
    override fun onGlobalLayout() {
        // The listener is removed only once a non-trial default is found. If the default is a
        // trial plan, or none is flagged, this runs again on later layouts.
        list.forEachIndexed { index, vipConfigEntity ->
            if(vipConfigEntity.is_default == 1){
                chooseEntity = vipConfigEntity
                if (vipConfigEntity.type != 0) {
                    renewWindow?.update(chooseEntity!!, index)
                    // findViewByPosition returns null if that item has not been laid out.
                    renewWindow?.showAsDropDown(findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager?.findViewByPosition(index))
                    changeOpenText(renewWindow?.isChecked()!!)
                    saveMoney()
                    findViewById<RecyclerView>(R.id.recycler_view)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    private fun changeOpenText(isChecked: Boolean) {
        // A ticked renew box doubles the period, so a quarter plan reads 6 months.
        val num = if (isChecked) 2 else 1
        val openText: String = when (chooseEntity?.unit) {
            "quarter" -> {
                "开通${num * 3}个月会员"
            }
            "month" -> {
                "开通${num}个月会员"
            }
            "year" -> {
                "开通${num}年会员"
            }
            else -> {
                "开通${chooseEntity?.day_limit}天会员"
            }
        }
        // Bonus days show only for users with is_experience_member "1" on non-trial plans, scaled
        // by num. For example, free_day 7 with renewal ticked shows +加送14.
        val addText = if (user?.is_experience_member == "1" && chooseEntity?.type != 0)
            "+加送${chooseEntity?.free_day?.toInt()?.times(num)}" else ""

        findViewById<TextView>(R.id.tv_open_num)!!.text = openText + addText
    }
}

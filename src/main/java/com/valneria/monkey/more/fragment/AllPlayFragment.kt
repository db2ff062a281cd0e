/*
 * One card showing the product read from the "entity" argument. The card tap opens the game
 * detail, the play button starts the video, and the 预约 button starts a booking for a logged-in
 * user. Booking runs through AppointmentWindow: the window calls back first to query a day's free
 * times, and then with the chosen day and hour. A particular day-and-hour pair leads to the
 * membership purchase instead, which chains the VIP config, the pay-type list and order creation
 * before handing the returned qrcode to a payment route. Video playback borrows the shared
 * VideoPlayerManager player and stops it when the fragment pauses.
 */
package com.valneria.monkey.more.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.AliPayUtil
import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R
import com.valneria.monkey.appointment.entity.AppointmentDialogEntity
import com.valneria.monkey.appointment.view.AppointmentStateWindow
import com.valneria.monkey.appointment.view.AppointmentWindow
import com.valneria.monkey.databinding.FragmentAllPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.detail.entity.GameDetailEntity
import com.valneria.monkey.more.viewmodels.AllPlayViewModel
import com.valneria.monkey.platform.PayHelper
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.view.RechargeVipWindow
import com.valneria.monkey.video.VideoPlayerManager

/**
 * One card of "大家都在玩": the product in argument "entity" with its video, tags and a player's
 * comment. Tapping the card opens the game's detail; 预约 books a trial of it.
 */
class AllPlayFragment : BaseFragment<FragmentAllPlayBinding, AllPlayViewModel>() {

    private var entity: GameDetailEntity? = null
    private var appointmentWindow: AppointmentWindow? = null

    override fun getLayoutId(): Int = R.layout.fragment_all_play

    override fun initial() {
        // A missing argument makes initial return early, leaving the card unbound and entity null,
        // so the click handlers then do nothing.
        val product = arguments?.getSerializable("entity") as GameDetailEntity? ?: return
        entity = product
        mBinding.gameDetail = product
        mBinding.comment = product.comment
        showTags(product)
    }

    override fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.video_play)!!.setOnClickListener { play() }
        requireView().findViewById<View>(R.id.layout)!!.setOnClickListener {
            val product = entity ?: return@setOnClickListener
            jumpActivity(
                Intent(mContext, GameDetailActivity::class.java)
                    .putExtra("product_id", product.product_id.toString())
            )
        }
        requireView().findViewById<View>(R.id.tv_appointment)!!.setOnClickListener {
            if (UserSession.isLogin(mContext!!)) {
                appointment()
            }
        }
    }

    /**
     * 预约试玩: pick a day and slot; a user without membership is offered membership instead.
     */
    private fun appointment() {
        val product = entity ?: return
        val id = product.product_id.toString()
        // The window is kept in a field so that the time query's observer can hand the returned
        // slots back to it through dealTime.
        appointmentWindow = AppointmentWindow(mContext!!, { time ->
            mViewModel.queryOrder(id, time).observe(this) {
                if (!it.isError) {
                    appointmentWindow?.dealTime(it.data)
                }
            }
        }, { time, hour ->
            if (time == "0" && hour == 0) {
                rechargeVip()
            } else {
                mViewModel.createNewTrial(id, time, hour.toString()).observe(this) {
                    if (it.isError) {
                        ToastUtil.showToast(it.message)
                        return@observe
                    }
                    // On success a state popup is built from the product name, its vertical image
                    // and the chosen day.
                    XPopup.Builder(mContext).asCustom(
                        AppointmentStateWindow(mContext!!, "", AppointmentDialogEntity(product.product_name, product.vertical_img, time), null)
                    ).show()
                }
            }
        })
        XPopup.Builder(mContext).asCustom(appointmentWindow).show()
    }

    /**
     * 开通会员: choose a package, then the pay channel, routed as the appointment list routes it.
     */
    private fun rechargeVip() {
        mViewModel.getVipConfig().observe(this) { configs ->
            if (configs.isError || configs.data == null) {
                return@observe
            }
            XPopup.Builder(mContext).asCustom(RechargeVipWindow(mContext!!, configs.data!!) { id, renew, payType ->
                mViewModel.getPayConfig().observe(this) { types ->
                    if (!types.isError && types.data != null) {
                        pay(types.data!!, id, renew, payType)
                    }
                }
            }).show()
        }
    }

    private fun pay(types: ArrayList<PayTypeEntity>, id: Int, renew: Int, payType: String) {
        mViewModel.createMemberOrder(id.toString(), renew.toString(), payType).observe(this) {
            val qrcode = it.data?.qrcode
            if (it.isError || qrcode == null) {
                return@observe
            }
            // Pay types are matched by a short code: "wechat" maps to "wx", and every other
            // payType maps to "zfb".
            val type = if (payType == "wechat") "wx" else "zfb"
            // When no type matches, nothing happens. Source "xianzaifu" goes to PayHelper, and any
            // other source goes to AliPayUtil; each is given the qrcode string.
            when (types.firstOrNull { t -> t.type == type }?.source) {
                null -> {}
                "xianzaifu" -> PayHelper.startPay(mContext!!, qrcode)
                else -> AliPayUtil.pay(mContext!!, qrcode)
            }
        }
    }

    /**
     * At most three tags, eight characters in total.
     */
    private fun showTags(product: GameDetailEntity) {
        val container = requireView().findViewById<LinearLayout>(R.id.ll_tag)!!
        container.removeAllViews()
        var length = 0
        for ((count, tag) in (product.tag ?: arrayListOf()).withIndex()) {
            length += tag.name.length
            // Each tag's length is added before the test, so the loop stops at the fourth tag or
            // at the first tag that takes the total past eight. Example: names of 5 and 4
            // characters show only the first.
            if (count == 3 || length > 8) {
                break
            }
            val view = View.inflate(mContext, R.layout.view_game_tag, null)
            view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
            container.addView(view)
        }
    }

    /**
     * The shared player moves into this card's video container.
     */
    private fun play() {
        val product = entity ?: return
        // Only the first detail video is played. With no product or no video, the tap has no
        // effect.
        val video = product.detail_video?.firstOrNull() ?: return
        VideoPlayerManager.get().playInRecycler(mContext!!, product.vertical_img, requireView(), video, 0, R.id.container)
    }

    override fun onPause() {
        super.onPause()
        // Stopping the player on pause keeps the shared player from running on after this fragment
        // is paused.
        VideoPlayerManager.get().stopPlayer()
    }
}

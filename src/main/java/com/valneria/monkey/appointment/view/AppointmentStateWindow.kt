/*
 * Shows one appointment in a bottom popup, either as a cancellation prompt or as a booking
 * confirmation, as chosen by type. initPopupContent switches visibility, text and colours for the
 * chosen mode, then fills the shared card (image, name, time) from entity and wires the buttons.
 * Close and cancel only dismiss. The link dismisses and opens MineAppointmentActivity. Confirm
 * passes the popup to listener without dismissing it.
 */
package com.valneria.monkey.appointment.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valneria.fw.loader.ImageLoaderHolder
import com.valneria.monkey.appointment.activity.MineAppointmentActivity
import com.valneria.monkey.appointment.entity.AppointmentDialogEntity
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R

class AppointmentStateWindow(
    var mContext: Context,
    val type: String,
    val entity: AppointmentDialogEntity,
    var listener: ((AppointmentStateWindow) -> Unit)?
) : BottomPopupView(mContext) {
    override fun initPopupContent() {
        super.initPopupContent()
        // "cancel" asks to confirm a cancellation; any other type shows a successful booking
        if (type == "cancel") {
            // Only cancel mode shows the confirm/cancel row. Listeners are still attached below in
            // both modes, so hidden views simply cannot be tapped.
            findViewById<LinearLayout>(R.id.ll_cancel)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.show_mine_appointment)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_tips)!!.text = "是否取消预约 ${entity.name}"
            findViewById<TextView>(R.id.tv_tips)!!.setTextColor(
                ContextCompat.getColor(context, R.color.color_FF4F4F)
            )
            findViewById<ImageView>(R.id.iv_icon)!!.setBackgroundResource(R.drawable.warning)
        } else {
            findViewById<LinearLayout>(R.id.ll_cancel)!!.visibility = View.GONE
            findViewById<TextView>(R.id.show_mine_appointment)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tips)!!.text = "已为你预约当前游戏试玩时段"
            findViewById<TextView>(R.id.tv_tips)!!.setTextColor(
                ContextCompat.getColor(context, R.color.color_03CB83)
            )
            findViewById<ImageView>(R.id.iv_icon)!!.setBackgroundResource(R.drawable.appointment_success)
        }
        findViewById<TextView>(R.id.show_mine_appointment)!!.setOnClickListener {
            dismiss()
            mContext.startActivity(Intent(mContext, MineAppointmentActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        ImageLoaderHolder.getGlobalConfig(mContext).load(entity.imgUrl).radius(6)
            .into(findViewById<ImageView>(R.id.iv_img)!!)
        findViewById<TextView>(R.id.tv_name)!!.text = entity.name
        findViewById<TextView>(R.id.tv_time)!!.text = entity.time
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        // The listener gets the popup itself, so it can dismiss it after its own work; when
        // listener is null, tapping does nothing.
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            listener?.invoke(this)
        }
    }

    /**
     * Every findViewById call above expects this layout's ids and uses !!, so a missing id throws
     * NullPointerException.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.window_state_appointment
    }
}

/*
 * A popup that offers renewal at the renew price through a checkbox and has an arrow view whose
 * margin moves it toward the chosen plan. init inflates the layout once and passes every change of
 * the checkbox to listener. update then sizes the window to its content, sets the checkbox text
 * from the plan's unit, moves the arrow, and ticks the box.
 */
package com.valneria.monkey.vip.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.util.DimensionUtils
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.R

/**
 * @Description 含有箭头的续费的PopupWindow
 */
class RenewWindow(
    var mContext: Context,
    val listener: (Boolean) -> Unit,
) : PopupWindow(
    mContext
) {
    private var ckNextMonth: CheckBox? = null
    private var arrow: View? = null

    init {
        init()
    }

    private fun init() {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.window_renew, null, false)
        ckNextMonth = contentView.findViewById(R.id.ck_next_month)
        arrow = contentView.findViewById(R.id.arrow)
        setContentView(contentView)
        // Gives the window a transparent background, so only the inflated layout shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This fires for programmatic changes too, so setChecked and update also call listener,
        // but only when the state actually changes.
        ckNextMonth?.setOnCheckedChangeListener { buttonView, isChecked ->
            listener(isChecked)
        }
    }

    fun isChecked(): Boolean {
        return ckNextMonth!!.isChecked
    }

    fun setChecked(checked: Boolean) {
        ckNextMonth?.isChecked = checked
    }

    fun update(chooseEntity: VipConfigEntity, position: Int) {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The cast needs the arrow to sit inside a LinearLayout; a missing arrow also makes this
        // cast fail.
        var params: LinearLayout.LayoutParams = arrow?.layoutParams as LinearLayout.LayoutParams
        changeCheckBoxText(chooseEntity)
        // The position modulo 3 picks a column. Position 4 gives 1 and a 50dp margin; position 5
        // gives 2 and 120dp.
        when (position % 3) {
            0 -> {
                params.leftMargin = DimensionUtils.dp(mContext, 20)
            }

            1 -> {
                params.leftMargin = DimensionUtils.dp(mContext, 50)
            }

            else -> {
                params.leftMargin = DimensionUtils.dp(mContext, 120)
            }
        }
        arrow?.layoutParams = params
        ckNextMonth?.isChecked = true
    }

    private fun changeCheckBoxText(entity: VipConfigEntity) {
        // Any other unit leaves the checkbox text as it was.
        when (entity.unit) {
            "year" -> {
                ckNextMonth?.text = "限时续费次年 ${entity.renew_price}/年 "
            }

            "month" -> {
                ckNextMonth?.text = "限时续费次月 ${entity.renew_price}/月 "
            }

            "quarter" -> {
                // The quarterly offer is still priced per month.
                ckNextMonth?.text = "限时续费3个月 ${entity.renew_price}/月 "
            }
        }
    }
}

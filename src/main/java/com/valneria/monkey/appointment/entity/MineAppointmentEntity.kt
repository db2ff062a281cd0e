package com.valneria.monkey.appointment.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * One trial booking. account_status: 0 booked, 1 ready to play, 2 ended, 3 cancelled, 4 expired.
 * remaining_time is in seconds (until the start for 0, of play time for 1); end_time is set once
 * the booking has started or ended, refund_at when it was cancelled.
 */
class MineAppointmentEntity(
    val product_id: Int = 0,
    val product_name: String = "",
    val vertical_img: String = "",
    val start_at: String = "",
    val order_no: String = "",
    val remaining_time: Long = 0L,
    val account_status: Int = 0,
    val end_time: String? = null,
    val refund_at: String = ""
) : BaseBean()

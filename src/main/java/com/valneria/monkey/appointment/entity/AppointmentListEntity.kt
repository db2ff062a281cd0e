package com.valneria.monkey.appointment.entity

/**
 * 我的预约: total is the number of bookings, is_trial 1 when a booking is ready to play.
 */
class AppointmentListEntity(
    val total: Int = 0,
    val is_trial: Int = 0,
    val data: ArrayList<MineAppointmentEntity>? = null
)

package com.valneria.monkey.bodys

/**
 * 取消预约
 */
class cancelAppointmentBody(val order_no: String)

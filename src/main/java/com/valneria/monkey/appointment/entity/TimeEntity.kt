package com.valneria.monkey.appointment.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * One hourly trial slot of a day. date is "yyyy-MM-dd HH:mm:ss"; time is the same moment in
 * milliseconds, filled in on the client; status 0 marks a slot that is already taken; isChoose is
 * the slot picked in the booking window.
 */
class TimeEntity(
    var date: String = "",
    var status: Int = 0,
    var time: Long = 0L,
    var isChoose: Boolean = false
) : BaseBean()

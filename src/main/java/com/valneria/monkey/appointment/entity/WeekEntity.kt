package com.valneria.monkey.appointment.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * One day in the booking window: week is the weekday name, time the day formatted
 * "yyyy-MM-dd HH:mm:ss" (sent to the slot query), date the day as shown ("yyyy年MM月dd日").
 */
class WeekEntity : BaseBean() {
    var week: String = ""
    var time: String = ""
    var date: String = ""
    var isChoose: Boolean = false
}

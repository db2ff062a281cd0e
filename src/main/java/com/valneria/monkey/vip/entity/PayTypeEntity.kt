package com.valneria.monkey.vip.entity

/**
 * type: the pay channel, source: who serves it.
 */
class PayTypeEntity(val type: String = "", val source: String = "")

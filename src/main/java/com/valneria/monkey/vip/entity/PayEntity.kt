package com.valneria.monkey.vip.entity

/**
 * qrcode: the pay request handed to the pay plug-in or to Alipay.
 */
class PayEntity(val qrcode: String? = null)

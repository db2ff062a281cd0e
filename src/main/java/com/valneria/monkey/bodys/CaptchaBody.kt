package com.valneria.monkey.bodys

/**
 * 发送验证码; deviceId is the device OAID.
 */
class CaptchaBody(val mobile: String, val deviceId: String)

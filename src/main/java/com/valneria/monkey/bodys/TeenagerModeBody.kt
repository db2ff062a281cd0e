package com.valneria.monkey.bodys

/**
 * 青少年模式密码: oldPassword is "" on the first setting.
 */
class TeenagerModeBody(val pwd: String, val oldPassword: String = "")

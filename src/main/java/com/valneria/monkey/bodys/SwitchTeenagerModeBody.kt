package com.valneria.monkey.bodys

/**
 * 开关青少年模式: status 1 opens, 0 closes; pwd is the 4-digit password.
 */
class SwitchTeenagerModeBody(val status: Int, val pwd: String)

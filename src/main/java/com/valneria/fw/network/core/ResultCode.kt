package com.valneria.fw.network.core

/**
 * 成功返回代码
 */
const val SUCCESS_CODE = 1000

/**
 * 登录过期
 */
const val LOGIN_EXPIRED = 10005

package com.valneria.fw.network.core

/**
 * The server envelope {"code", "msg", "data"}.
 */
class ResponseModel<T>(var code: Int = 0) {
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    val isLoginExpired: Boolean
        get() = code == LOGIN_EXPIRED
}

package com.valneria.fw.base.beans

/**
 * 常规返回Data
 */
class CommonResponse<T> {
    /**
     * With these defaults, the one-argument constructor gives success false and code -1 even when
     * data is set.
     */
    var code: Int = -1
    var data: T? = null
    var success: Boolean = false
    var message: String? = null

    /**
     * Both read true for a result posted as a message (postError, postSuccess(message), postResult)
     * and false for a data result (postSuccess(data), postData, postValue), which observers then read.
     */
    val isSuccess: Boolean get() = success
    val isError: Boolean get() = success

    constructor(data: T?) {
        this.data = data
    }

    constructor(data: T?, success: Boolean) {
        this.data = data
        this.success = success
    }

    constructor(data: T?, success: Boolean, code: Int = -1, message: String?) {
        this.data = data
        this.success = success
        this.code = code
        this.message = message
    }
}

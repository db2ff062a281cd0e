package com.valneria.fw.base.beans

import androidx.lifecycle.s

class ResponseLiveData<T> : s<Response2<T>>() {

    fun postValue(data: T?) {
        b(Response2(data = data))
    }

    fun postResult(success: Boolean = true, message: String? = "") {
        postResult(success, -1, message)
    }

    /**
     * A result given only a code is always marked successful.
     */
    fun postResult(code: Int, message: String? = "") {
        postResult(true, code, message)
    }

    fun postSuccess(message: String? = "") {
        postResult(true, -1, message)
    }

    /**
     * Every result posted this way has null data; a code of -1 means no code was given.
     */
    fun postResult(success: Boolean = true, code: Int = -1, message: String? = "") {
        b(Response2<T>(data = null, success = success, code = code, message = message))
    }
}

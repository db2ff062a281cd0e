/*
 * Wraps every value in a CommonResponse before posting. The data methods post a response that
 * holds only data, while the postResult family posts one with null data, a code defaulting to -1
 * and a message.
 */
package com.valneria.fw.base.beans

import androidx.lifecycle.MutableLiveData

class ResponseLiveData<T> : MutableLiveData<CommonResponse<T>>() {

    /**
     * JvmName keeps this from clashing on the JVM with the inherited postValue, since both take a
     * single Object once types are erased.
     */
    @JvmName("postDataValue")
    fun postValue(data: T?) {
        postValue(CommonResponse(data = data))
    }

    fun postData(data: T?) = postValue(data)

    fun postSuccess(data: T?) = postValue(data)

    fun postError(message: String?) = postResult(true, -1, message)

    fun postResult(success: Boolean = true, message: String? = "") {
        postResult(success, -1, message)
    }

    fun postResult(code: Int, message: String? = "") {
        postResult(true, code, message)
    }

    fun postSuccess(message: String? = "") {
        postResult(true, -1, message)
    }

    fun postResult(success: Boolean = true, code: Int = -1, message: String? = "") {
        postValue(CommonResponse<T>(data = null, success = success, code = code, message = message))
    }
}

typealias CommonLiveData<T> = ResponseLiveData<T>

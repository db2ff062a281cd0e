package com.valneria.fw.network.core

/**
 * The common observer and the common response
 */
abstract class CommonSubscriber<T>(showDialog: Boolean = false) : BasicSubscriber<ResponseModel<T>>(showDialog) {

    /**
     * Subclasses receive only the data field, which may be null.
     */
    override fun onBaseSuccess(t: ResponseModel<T>?) {
        onSuccess(t?.data)
    }

    protected abstract fun onSuccess(t: T?)
}

package com.valneria.monkey.data

import app.cache.KvStore

/**
 * The device's OAID (anonymous device id from the MSA SDK, see DeviceIdHelper), kept in KvStore so
 * it is read from the SDK only once. Empty until known.
 */
object OaidStore {
    private const val OAID_KEY = "oaid"

    var oaid: String
        get() = KvStore.getString(OAID_KEY)
        set(value) = KvStore.putString(OAID_KEY, value)
}

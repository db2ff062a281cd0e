package com.valneria.monkey.platform

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IIdentifierListener
import com.bun.supplier.IdSupplier

/**
 * 获取设备标识(OAID). Asks the MSA SDK for the device ids; the callback receives the supplier only
 * when the device supports them.
 */
class DeviceIdHelper(private val callback: IdCallback) : IIdentifierListener {

    interface IdCallback {
        fun onIdSupplied(supplier: IdSupplier)
    }

    /** Returns the SDK's result code; the ids arrive later through the callback. */
    fun initDeviceIds(context: Context): Int {
        return MdidSdkHelper.InitSdk(context, true, this)
    }

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        if (isSupport && supplier != null) {
            callback.onIdSupplied(supplier)
        }
    }
}

/*
 * Stand-in for the MSA OAID SDK's entry (com.bun.miitmdid.core.MdidSdkHelper); the SDK is not served
 * by Maven Central and reads the ids from the phone maker's system service, which is not there.
 * InitSdk answers through the listener at once: not supported, with a supplier whose OAID is empty.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public final class MdidSdkHelper {

    /** Returned by InitSdk: the device offers no ids. */
    public static final int RESULT_DEVICE_NOT_SUPPORTED = 1;

    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override
        public String getOAID() {
            return "";
        }
    };

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, UNSUPPORTED);
        return RESULT_DEVICE_NOT_SUPPORTED;
    }
}

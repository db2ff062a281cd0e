/*
 * Stand-in for the MSA OAID SDK's id supplier (com.bun.supplier.IdSupplier); the SDK is not served
 * by Maven Central. The supplier the stand-in hands out says the device is not supported and
 * answers an empty OAID (see com.bun.miitmdid.core.MdidSdkHelper).
 */
package com.bun.supplier;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}

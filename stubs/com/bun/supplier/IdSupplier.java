/*
 * Stand-in for the MSA OAID SDK's id supplier (com.bun.supplier.IdSupplier); the SDK is not served
 * by Maven Central. The supplier the stand-in hands out answers an empty OAID (see
 * com.bun.miitmdid.core.MdidSdkHelper, which reports the device as not supported).
 */
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}

/*
 * Stand-in for the MSA OAID SDK's result callback (com.bun.supplier.IIdentifierListener); the SDK
 * is not served by Maven Central. Receives whether the device supports the ids, and the supplier.
 */
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}

/*
 * Stand-in for the MSA OAID SDK's loader (com.bun.miitmdid.core.JLibrary). The SDK is not served by
 * Maven Central (MSA alliance download) and loads native libraries that exist only on Android
 * devices. There is nothing to load here, so InitEntry does nothing.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}

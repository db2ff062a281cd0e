/*
 * Stand-in for Walle (com.meituan.android.walle.WalleChannelReader), which Maven Central does not
 * serve (it lived on JCenter). Walle reads a channel written into a signed APK's signing block by
 * the release tooling; this build writes no such block and runs from no signed APK, so there is
 * no channel to read: getChannel answers null, as the library does for an APK without one.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** Returns the channel of the installed APK, or null when it carries none (always here). */
    public static String getChannel(Context context) {
        return null;
    }
}

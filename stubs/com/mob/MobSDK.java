/*
 * Stand-in for MobSDK's entry (com.mob.MobSDK), which Maven Central does not serve (vendor
 * repository only; the real one starts the vendor's share/push services). Those services are not
 * rebuilt, so init does nothing.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context) {
    }
}

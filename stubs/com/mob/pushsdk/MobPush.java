/*
 * Stand-in for MobPush (com.mob.pushsdk.MobPush), which Maven Central does not serve (vendor
 * repository only; it registers the device with the vendor's push service). Push is not rebuilt,
 * so setting the alias registers nothing.
 */
package com.mob.pushsdk;

public final class MobPush {

    private MobPush() {
    }

    public static void setAlias(String alias) {
    }
}

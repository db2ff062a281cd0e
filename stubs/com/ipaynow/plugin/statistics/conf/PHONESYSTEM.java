/*
 * Stand-in for the payment plug-in's device-statistics enum (com.ipaynow.plugin.statistics.conf.PHONESYSTEM), a
 * part of the plug-in that is not in the tree; no constant of it is used.
 */
package com.ipaynow.plugin.statistics.conf;

public enum PHONESYSTEM {
    ;

    public String getCode() {
        return name();
    }
}

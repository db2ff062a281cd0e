/*
 * Stand-in for the payment plug-in's task status (com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE), a
 * part of the plug-in that is not in the tree.
 */
package com.ipaynow.plugin.conf.flags;

public enum BASIC_STATUS_CODE {
    HANDLE_SUCCESS, HANDLE_ERROR, HANDLE_NET_TIME_OUT;

    public String getCode() {
        return name();
    }
}

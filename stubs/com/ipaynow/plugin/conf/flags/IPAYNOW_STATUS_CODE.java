/*
 * Stand-in for the payment plug-in's pay-server response codes (com.ipaynow.plugin.conf.flags.IPAYNOW_STATUS_CODE),
 * a part of the plug-in that is not in the tree: the code of a handled call ("A002" is an error).
 */
package com.ipaynow.plugin.conf.flags;

public enum IPAYNOW_STATUS_CODE {
    SUCCESS("A001");

    private final String code;

    IPAYNOW_STATUS_CODE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

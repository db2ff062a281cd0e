/*
 * Stand-in for the payment plug-in's function codes (com.ipaynow.plugin.conf.code.FUNCODE_CODE), a part
 * of the plug-in that is not in the tree: the calls to the pay server.
 */
package com.ipaynow.plugin.conf.code;

public enum FUNCODE_CODE {
    ORDER_INIT, VOUCHER_GET, SK001, QUERY_SK001_RESULT, QUERY_TRADE_RESULT, UNKNOWN_FUNCODE;

    public String getFuncode() {
        return name();
    }
}

/*
 * Stand-in for the payment plug-in's pay-channel types (com.ipaynow.plugin.conf.code.TRANS_TYPE), a part
 * of the plug-in that is not in the tree; the channels' codes are not known, so each answers its name.
 */
package com.ipaynow.plugin.conf.code;

public enum TRANS_TYPE {
    BAIDU_PAY, QQ_PAY, UPMP;

    public String getCode() {
        return name();
    }
}

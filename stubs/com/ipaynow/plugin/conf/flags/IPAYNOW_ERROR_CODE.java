/*
 * Stand-in for the payment plug-in's error codes (com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE), a
 * part of the plug-in that is not in the tree; the messages say what the code uses each one for.
 */
package com.ipaynow.plugin.conf.flags;

public enum IPAYNOW_ERROR_CODE {
    PE002("网络通讯超时"),
    PE004("支付失败"),
    PE005("支付凭证错误"),
    PE006("支付请求错误"),
    PE007("微信 未安装"),
    PE010("支付结果未知"),
    PE011("未知错误"),
    PE015("小程序支付失败");

    private final String errorMsg;

    IPAYNOW_ERROR_CODE(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

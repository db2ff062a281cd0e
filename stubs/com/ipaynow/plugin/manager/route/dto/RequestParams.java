/*
 * Stand-in for the payment plug-in's order record (com.ipaynow.plugin.manager.route.dto.RequestParams), a
 * part of the plug-in that is not in the tree: the fields of the app's order string that the plug-in reads.
 */
package com.ipaynow.plugin.manager.route.dto;

import java.io.Serializable;

public class RequestParams implements Serializable {

    public String appId;

    public String mhtOrderNo;

    public String payChannelType;

    /** From the order string "k=v&k=v..."; values stay as they are. */
    public static RequestParams parse(String preSignStr) {
        RequestParams params = new RequestParams();
        for (String pair : preSignStr.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            if (kv[0].equals("appId")) {
                params.appId = value;
            } else if (kv[0].equals("mhtOrderNo")) {
                params.mhtOrderNo = value;
            } else if (kv[0].equals("payChannelType")) {
                params.payChannelType = value;
            }
        }
        return params;
    }
}

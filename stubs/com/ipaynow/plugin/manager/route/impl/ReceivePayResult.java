/*
 * Stand-in for the Ipaynow payment plug-in's result callback
 * (com.ipaynow.plugin.manager.route.impl.ReceivePayResult); the plug-in is not served by Maven
 * Central.
 */
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {

    void onIpaynowTransResult(ResponseParams responseParams);
}

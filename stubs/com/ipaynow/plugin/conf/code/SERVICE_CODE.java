/*
 * Stand-in for the payment plug-in's service codes (com.ipaynow.plugin.conf.code.SERVICE_CODE), a part
 * of the plug-in that is not in the tree.
 */
package com.ipaynow.plugin.conf.code;

public enum SERVICE_CODE {
    REMOTE_SERVICE
}

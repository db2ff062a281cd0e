/*
 * Stand-in for the payment plug-in's value decoder (com.ipaynow.plugin.utils.ValueDecoder), a part of the
 * plug-in that is not in the tree: URL-decodes one value of an order string.
 */
package com.ipaynow.plugin.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ValueDecoder {

    public static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

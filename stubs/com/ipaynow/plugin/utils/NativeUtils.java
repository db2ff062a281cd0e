/*
 * Stand-in for the payment plug-in's native bindings (com.ipaynow.plugin.utils.NativeUtils; in the plug-in
 * they are JNI functions of libplugin_phone, which is not shipped). The contents the library hides (keys,
 * server addresses) are not given: getContent yields none. md5 and Base64 are done in Java.
 */
package com.ipaynow.plugin.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NativeUtils {

    public static String getContent(String key) {
        return "";
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] base64Decoder(byte[] data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static String base64Encoder(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

/*
 * Delegates MD5 hashing of a string to a native helper and returns its result unchanged.
 */
package pay.crypto;

import com.ipaynow.plugin.utils.NativeUtils;

/**
 * About:native md5加密实现
 */
public class Md5Util {
    public static String md5(String data){
        return NativeUtils.md5(data);
    }
}

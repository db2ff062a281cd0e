/*
 * Thin static wrappers that hand Base64 encoding and decoding to native helpers; string inputs are
 * first turned into bytes with the platform default charset.
 */
package pay.crypto;

import com.ipaynow.plugin.utils.NativeUtils;

/**
 * About: Native  Codec  Implementation
 */
public class NativeCodec{

    public static byte[] decodeBase64(String string){
        return NativeUtils.base64Decoder(string.getBytes());
    }

    public static String encodeBase64(String string){
        return NativeUtils.base64Encoder(string.getBytes());
    }

    public static String encodeBase64(byte[] bytes) {
        return NativeUtils.base64Encoder(bytes);
    }

    /**
     * Same as encodeBase64(byte[]): the array is forwarded to the native encoder as is.
     */
    public static String encodeBase642(byte[] enStr) {
        return NativeUtils.base64Encoder(enStr);
    }
}

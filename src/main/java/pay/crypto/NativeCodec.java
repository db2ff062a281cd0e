package pay.crypto;

import com.ipaynow.plugin.utils.NativeUtils;

/**
 * About: Native  Codec  Implementation
 */
public class NativeCodec{

    public static byte[] decodeBase64(String string){
        byte[] result = null;
        result = NativeUtils.base64Decoder(string.getBytes());

        return result;
    }

    public static String encodeBase64(String string){
        String result = null;
        result = NativeUtils.base64Encoder(string.getBytes());
        return result;
    }

    public static String encodeBase64(byte[] bytes) {
        String result = null;
        result = NativeUtils.base64Encoder(bytes);
        return result;
    }

    public static String encodeBase642(byte[] enStr) {
        return NativeUtils.base64Encoder(enStr);
    }
}

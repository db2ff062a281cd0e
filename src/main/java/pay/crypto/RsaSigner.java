/*
 * Signs and verifies text with RSA keys held as Base64 strings: sign uses a PKCS#8 private key and
 * the two verify methods use an X.509 public key. All three take the algorithm name from
 * signAlgorithm. Text becomes bytes in the given charset, or in UTF-8 for verifyUtf8, and the same
 * encoding must be used on both sides. Signatures travel as Base64, and any error is printed and
 * reported as null or false.
 */
package pay.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * About: rsa 数字签名工具类
 */
public class RsaSigner {

    /**
     * Shared by sign and both verify methods, so changing it changes all three together.
     */
    public static final String signAlgorithm = "";

    public static boolean verify(String content, String signs, String publicKey, String charset){

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, 0);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance(signAlgorithm);
            signature.initVerify(pubKey);
            signature.update( content.getBytes(charset) );
            // Key parsing, Base64 decoding and verification all sit inside the try, so a malformed
            // key or signature text yields false rather than an exception.
            boolean bverify = signature.verify( Base64.decode(signs, 0) );
            return bverify;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;

    }

    public static String sign(String content, String privateKey, String charset) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(
                    privateKey, 0 ) );
            KeyFactory keyf = KeyFactory.getInstance( "RSA" );
            PrivateKey priKey = keyf.generatePrivate( priPKCS8 );
            Signature signature = Signature.getInstance(signAlgorithm);
            signature.initSign( priKey );
            signature.update( content.getBytes( charset ) );
            byte[] signed = signature.sign();

            return Base64.encodeToString( signed, 0 );
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Behaves like verify with the charset fixed to UTF-8.
     */
    public static boolean verifyUtf8(String content, String signs, String publicKey){

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, 0);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance(signAlgorithm);
            signature.initVerify(pubKey);
            signature.update(content.getBytes("UTF-8"));
            boolean bverify = signature.verify(Base64.decode(signs, 0));
            return bverify;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;

    }



}

/*
 * RSA encryption and decryption with PKCS#1 v1.5 padding, using keys given as Base64 text: public
 * keys in X.509 form encrypt and private keys in PKCS#8 form decrypt. Every cipher method rebuilds
 * its key from the string on each call through loadPublicKey or loadPrivateKey. Payloads longer
 * than one RSA block go through encryptChunked and decryptChunked, which split the data into
 * blocks sized for a 2048-bit key and concatenate the results. Failures are printed and turned
 * into a null return rather than thrown.
 */
package pay.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * About: rsa 加密解密
 */
public class RsaCipher {

    private static String transformation = "RSA/ECB/PKCS1Padding";

    /**
     * The chunk sizes only fit a 2048-bit key: 2048/8 = 256 bytes per ciphertext block, and PKCS#1
     * padding takes 11 bytes, leaving at most 245 plaintext bytes per block.
     */
    private static int keySize = 2048;
    private static int paddingSize = 11;
    private static int keyByteSize = keySize/8;
    private static int maxEncryptChunk = keyByteSize - paddingSize;

    public static PrivateKey loadPrivateKey(String privateKey) throws Exception {

        final KeyFactory factory = KeyFactory.getInstance("RSA");
        byte[] encodedKey = Base64.decode(privateKey, 0);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
        PrivateKey pk = factory.generatePrivate(keySpec);
        return pk;
    }

    public static PublicKey loadPublicKey(String publicKey) throws Exception{

        final KeyFactory factory = KeyFactory.getInstance("RSA");
        byte[] encodedKey = Base64.decode(publicKey,0);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec( encodedKey );
        return factory.generatePublic(keySpec);
    }



    /**
     * Encrypts a single block, so input longer than 245 bytes makes doFinal throw; that exception
     * is caught and null is returned.
     */
    public static byte[] encryptBytes(String publicKey, byte[] bytes){
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey));
            return cipher.doFinal(bytes);
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Base64 of the key's encoded form (X.509 for public keys, PKCS#8 for private keys); with flag
     * 0 the Android encoder wraps the output into lines.
     */
    public static String encodeKey(Key key){
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    public static String encryptChunked(String publicKey, byte[] bytes){

        // The block count is the ceiling of length/245. For example, 500 bytes gives 2 with
        // remainder 10, so 3 blocks and an initial buffer of 3*256 = 768 bytes.
        int size = bytes.length / maxEncryptChunk;
        if( bytes.length % maxEncryptChunk !=0 ){
            size ++;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(size * keyByteSize);

        try{

            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey));

            int offset = 0;

            // Each pass encrypts at most 245 bytes, and the last pass takes whatever remains.
            // Every block yields 256 bytes of ciphertext whatever its input length, which is the
            // block size decryptChunked walks by.
            while( offset < bytes.length ){

                int len = bytes.length - offset;
                if( len > maxEncryptChunk ){
                    len = maxEncryptChunk;
                }

                // doFinal resets the cipher to its initialized state, so the same instance serves
                // every chunk without another init.
                byte[] bb = cipher.doFinal(bytes, offset, len);
                out.write(bb);

                offset  += maxEncryptChunk;

            }

            byte[] bb = out.toByteArray();
            return Base64.encodeToString(bb, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            try {
                out.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        return null;
    }



    public static byte[] decryptChunked(String privateKey, byte[] bytes){

        // The capacity is only an initial estimate taken from the 245-byte plaintext chunk size;
        // the stream grows as needed.
        int size = bytes.length / maxEncryptChunk;
        if( bytes.length % maxEncryptChunk !=0 ){
            size ++;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream( size * maxEncryptChunk );

        try {
            int offset = 0;
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, loadPrivateKey(privateKey));
            // Walks the ciphertext in 256-byte blocks, matching encryptChunked output after its
            // Base64 text has been decoded by the caller. A trailing partial block is passed to
            // doFinal as is.
            while( true ){

                if( offset >= bytes.length ){
                    break;
                }
                int remain = bytes.length - offset;
                int len;
                if( remain > keyByteSize){
                    len = keyByteSize;
                } else {
                    len = remain;
                }

                out.write(cipher.doFinal(bytes, offset, len));
                offset +=  keyByteSize;
            }
            return out.toByteArray();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                out.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Single-block counterpart of encryptBytes: it decodes the Base64 text and decrypts it as
     * exactly one block. Multi-block output from encryptChunked therefore makes doFinal throw, and
     * the method returns null.
     */
    public static byte[] decryptBase64(String privateKey, String base64Text){
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, loadPrivateKey(privateKey));
            byte[] bytes = Base64.decode(base64Text.getBytes(),0);
            return cipher.doFinal(bytes);

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }
}

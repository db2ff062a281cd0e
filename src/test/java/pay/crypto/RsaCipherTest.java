/*
 * Checks that RsaCipher's chunked RSA encryption, with a fresh 2048-bit key pair, decrypts back to
 * the same bytes.
 */
package pay.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaCipherTest {

    @Test
    public void chunkedEncryptionRoundTrips() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        byte[] text = new byte[600]; // three chunks of at most 245 bytes
        // A fixed seed makes the plaintext the same on every run.
        new Random(1).nextBytes(text);

        String sealed = RsaCipher.encryptChunked(RsaCipher.encodeKey(keys.getPublic()), text);
        byte[] blocks = Base64.decode(sealed, 0);
        // A 2048-bit key gives 256-byte blocks, so 600 bytes split as 245 + 245 + 110 make 3 x 256
        // = 768 bytes.
        assertEquals(3 * 256, blocks.length);
        assertArrayEquals(text, RsaCipher.decryptChunked(RsaCipher.encodeKey(keys.getPrivate()), blocks));
    }
}

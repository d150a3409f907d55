/*
 * Builds an RSA private key from Base64-encoded PKCS#8 bytes; if decoding or key generation
 * throws, it prints the stack trace and returns null.
 */
package app.auth;

import android.os.Build;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public final class PrivateKeyParser {
    public static PrivateKey parsePrivateKey(String str) {
        try {
            byte[] decode = Base64.decode(str, 0);
            // On API level 23 and lower the BC provider is requested by name; newer levels use the
            // default provider.
            KeyFactory keyFactory = Build.VERSION.SDK_INT <= 23 ? KeyFactory.getInstance("RSA", "BC") : KeyFactory.getInstance("RSA");
            ga.k_2.c(keyFactory);
            return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(decode));
        } catch (Exception e4) {
            e4.printStackTrace();
            return null;
        }
    }
}

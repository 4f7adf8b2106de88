/*
 * A static helper Base64-decodes a string, DES-decrypts it with a key built from a fixed string,
 * and returns the plaintext. If key setup or decryption throws any of the caught checked
 * exceptions, the input is returned unchanged. As a result, callers get a String either way and
 * cannot tell from the return type whether decryption succeeded.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesDecryptReceiver extends BroadcastReceiver {
    public static String decrypt(String statistics) {
        try {
            DESKeySpec dESKeySpec = new DESKeySpec("".getBytes("UTF8"));
            SecretKey secretKeyGenerateSecret = SecretKeyFactory.getInstance("DES").generateSecret(dESKeySpec);
            byte[] bytesDecode = Base64.decode(statistics, 0);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKeyGenerateSecret);
            // The decrypted bytes are turned into text with the platform default charset.
            return new String(cipher.doFinal(bytesDecode));
        } catch (InvalidKeyException | UnsupportedEncodingException | InvalidKeySpecException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return statistics;
        }
    }
}

/*
 * Encrypts strings with AES/CBC/PKCS5Padding: encrypt encrypts the text's bytes and returns Base64
 * without line breaks, and decrypt decodes Base64, decrypts and rebuilds the text. The password's
 * UTF-8 bytes are the key, and the IV is a fixed constant. Failures, such as a bad key length, a
 * wrong password or malformed Base64, return "" rather than throwing.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    //////////////////////////////////////////////////////////////////////////<编码>
    private static Cipher createCipher(String pwd, int mode) throws UnsupportedEncodingException,
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException {
        // The key must be 16, 24 or 32 bytes. For example, "abc" gives 3 bytes, init throws, and
        // the caller ends up with "".
        SecretKeySpec key = new SecretKeySpec(pwd.getBytes("UTF-8"), "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Because the IV is the same on every call, the same text and password always give the
        // same ciphertext.
        c.init(mode, key, new IvParameterSpec(iv));
        return c;
    }


    public static String encrypt(String plain, String pwd) {
        return transform(plain, pwd, Cipher.ENCRYPT_MODE);
    }

    //////////////////////////////////////////////////////////////////////////<转码>
    private static String transform(String src, String pwd, int mode) {

        if (mode != Cipher.ENCRYPT_MODE && mode != Cipher.DECRYPT_MODE) {
            throw new IllegalArgumentException("wrong mode.");
        }

        // Null or empty input gives "" in both directions.
        if (src == null || src.length() == 0) {
            return "";
        }

        String result = null;
        try {

            byte[] raw = null;

            if (mode == Cipher.ENCRYPT_MODE) {
                // getBytes() and new String(buf) both use the platform default charset, so encrypt
                // and decrypt agree on one device.
                raw = src.getBytes();
            }
            else if (mode == Cipher.DECRYPT_MODE) {
                // Malformed Base64 throws inside the try block, and the method returns "".
                raw = Base64.decode(src.getBytes(), Base64.NO_WRAP);
            }

            if (raw == null || raw.length == 0) {
                return "";
            }

            // doCrypt returns an empty array on failure, which becomes "" in either mode.
            byte[] buf = doCrypt(raw, 0, raw.length, pwd, mode);

            if (mode == Cipher.ENCRYPT_MODE) {
                result = Base64.encodeToString(buf, Base64.NO_WRAP);
            }
            else if (mode == Cipher.DECRYPT_MODE) {
                result = new String(buf);
            }

        } catch (Throwable t) {
        }

        if (result == null) {
            result = "";
        }

        return result;
    }

    private static byte[] doCrypt(byte[] buf, int start, int length, String pwd, int mode) {
        byte[] result = new byte[0];

        if (mode != Cipher.ENCRYPT_MODE && mode != Cipher.DECRYPT_MODE) {
            throw new IllegalArgumentException("wrong mode.");
        }

        // Returns an empty array for null or empty buffers, a negative start or a zero length.
        if (buf == null || buf.length == 0 || (start < 0) || length == 0) {
            return result;
        }

        try {
            Cipher c = createCipher(pwd, mode);
            result = c.doFinal(buf, start, length);
        } catch (Throwable t1) {

        }

        return result;
    }

    public static String decrypt(String secret, String pwd) {
        return transform(secret, pwd, Cipher.DECRYPT_MODE);
    }

    /**
     * 16 ASCII bytes, the AES block size that CBC requires for its IV.
     */
    private static final byte[] iv = "IV_PLACEHOLDER_1".getBytes();
}

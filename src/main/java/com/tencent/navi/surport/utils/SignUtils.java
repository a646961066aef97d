package com.tencent.navi.surport.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing.
 */
public class SignUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * HMAC-SHA1 of data under key, as 40 lower-case hex digits.
     */
    public static String hamcsha1(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] digest = mac.doFinal(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte gives two digits, high nibble first. The & 0xf drops the sign bits of
                // the shift, so byte 0xA5 gives "a5".
                out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                out[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            return new String(out);
        } catch (GeneralSecurityException e) {
            // HmacSHA1 is part of every Java and Android runtime
            throw new IllegalStateException(e);
        }
    }
}

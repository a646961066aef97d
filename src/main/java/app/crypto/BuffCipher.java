package app.crypto;

/**
 * Scrambles the body (busiBuff) of a search package so it does not travel as plain bytes.
 * The transform is public and keyless: every byte is XORed with 0x5A and with the low byte of its
 * position. It is its own inverse, so decrypt(encrypt(x)) gives x back. This is an obfuscation
 * both ends of this project agree on (the client codec and a local test server), not a security
 * measure.
 */
public final class BuffCipher {
    private static final int MASK = 0x5A;

    private BuffCipher() {
    }

    public static byte[] encrypt(byte[] data) {
        return scramble(data);
    }

    public static byte[] decrypt(byte[] data) {
        return scramble(data);
    }

    private static byte[] scramble(byte[] data) {
        // Empty input gives an empty array, and data itself is never changed.
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The (byte) cast keeps only the low byte of i, so positions 1 and 257 scramble alike.
            // For example, 0x00 at position 1 becomes 0x5B.
            out[i] = (byte) (data[i] ^ MASK ^ i);
        }
        return out;
    }
}

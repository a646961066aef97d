/*
 * Checks a byte ring that keeps only the last capacity bytes written, hands them back oldest first
 * in one read, and empties on read or cancel.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PreCircleBufferTest {

    private static byte[] range(int from, int to) {
        byte[] bytes = new byte[to - from];
        for (int i = from; i < to; i++) {
            bytes[i - from] = (byte) i;
        }
        return bytes;
    }

    @Test
    public void keepsTheLastBytesOldestFirstAndEmptiesOnRead() {
        PreCircleBuffer buffer = new PreCircleBuffer(8);
        buffer.writeBuffer(range(0, 5));
        buffer.writeBuffer(range(5, 11));
        assertTrue(buffer.isHasData());

        // 5 + 6 = 11 bytes into 8 slots keep positions 3 to 10. The second read then gives an
        // empty array, not null.
        assertArrayEquals(range(3, 11), buffer.readBuffer());
        assertFalse(buffer.isHasData());
        assertArrayEquals(new byte[0], buffer.readBuffer());
    }

    @Test
    public void beforeItIsFullOnlyTheWrittenBytesComeBackAndCancelDropsThem() {
        PreCircleBuffer buffer = new PreCircleBuffer(8);
        buffer.writeBuffer(range(0, 3));
        assertArrayEquals(range(0, 3), buffer.readBuffer());

        // One write of 16 bytes keeps only its last 8, positions 8 to 15.
        buffer.writeBuffer(range(0, 16));
        assertArrayEquals(range(8, 16), buffer.readBuffer());

        buffer.writeBuffer(range(0, 12));
        // Cancel drops all 12 bytes, so the next read holds only what is written after it.
        buffer.cancel();
        assertFalse(buffer.isHasData());
        buffer.writeBuffer(range(20, 22));
        assertArrayEquals(range(20, 22), buffer.readBuffer());
    }
}

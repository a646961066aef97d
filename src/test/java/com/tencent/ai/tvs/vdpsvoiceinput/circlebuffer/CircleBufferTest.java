/*
 * Checks a fixed-capacity byte ring read by independent readers. Each reader keeps its own
 * position, sees only data written after it was made, and reads in write order, including across
 * the end of the storage. Reverse reads, reset, readers the writer has overrun, and oversized or
 * odd-sized writes are covered too.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleBufferTest {

    /** count bytes of a test stream, starting at stream position from */
    private static byte[] stream(int from, int count) {
        // The byte at stream position p is p % 251, so positions a capacity apart differ. Position
        // 1000 gives 247, not the 0 at position 0, so a read from the wrong slot fails the
        // comparison.
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) ((from + i) % 251);
        }
        return bytes;
    }

    @Test
    public void readersReadTheWrittenBytesInOrderAcrossTheEnd() {
        CircleBuffer buffer = new CircleBuffer(1000);
        CircleBufferReader first = new CircleBufferReader(buffer, "first");
        buffer.writeBuffer(stream(0, 900), 900);
        // Made after 900 bytes are already in, so its read of 300 must give positions 900 to 1199
        // and nothing earlier.
        CircleBufferReader second = new CircleBufferReader(buffer, "second");

        assertArrayEquals(stream(0, 900), first.readBuffer(900));
        // Positions 900 to 1199 run past the 1000-byte capacity, so both reads cross the end of
        // the storage.
        buffer.writeBuffer(stream(900, 300), 300);
        assertArrayEquals(stream(900, 300), first.readBuffer(300));
        assertArrayEquals(stream(900, 300), second.readBuffer(300));
    }

    @Test
    public void reverseReadsGiveTheBytesBeforeTheReaderIndex() {
        CircleBuffer buffer = new CircleBuffer(1000);
        CircleBufferReader reader = new CircleBufferReader(buffer, "reader");
        buffer.writeBuffer(stream(0, 1000), 1000);
        reader.readBuffer(1000);
        assertArrayEquals(stream(900, 100), reader.readReverseBuffer(reader.getIndex(), 100));

        buffer.writeBuffer(stream(1000, 100), 100);
        assertArrayEquals(stream(1000, 100), reader.readBuffer(100));
        // 100 new bytes plus 200 older ones: the 300 bytes before the index are positions 800 to
        // 1099, oldest first.
        assertArrayEquals(stream(800, 300), reader.readReverseBuffer(reader.getIndex(), 300));
        // More than the buffer holds gives all of it, and writing goes on.
        assertArrayEquals(stream(100, 1000), reader.readReverseBuffer(reader.getIndex(), 1500));
        buffer.writeBuffer(stream(1100, 100), 100);
        assertArrayEquals(stream(1100, 100), reader.readBuffer(100));
    }

    @Test
    public void aReaderThatFellBehindCatchesUpWithNewData() {
        CircleBuffer buffer = new CircleBuffer(1000);
        CircleBufferReader reader = new CircleBufferReader(buffer, "slow");
        buffer.writeBuffer(stream(0, 600), 600);
        buffer.writeBuffer(stream(600, 600), 600);
        reader.readBuffer(500);

        buffer.writeBuffer(stream(1200, 100), 100);
        assertArrayEquals(stream(1200, 100), reader.readBuffer(100));
        // Nothing unread is left, so the read gives null rather than a short array.
        assertNull(reader.readBuffer(100));
    }

    @Test
    public void resetMovesReadersToTheNewData() {
        CircleBuffer buffer = new CircleBuffer(1000);
        CircleBufferReader reader = new CircleBufferReader(buffer, "reader");
        buffer.writeBuffer(stream(0, 500), 500);
        reader.readBuffer(300);

        buffer.reset();
        buffer.writeBuffer(stream(500, 100), 100);
        assertArrayEquals(stream(500, 100), reader.readBuffer(100));
    }

    @Test
    public void chunksOverTheCapacityAreDroppedAndOddSizesRoundedDown() {
        CircleBuffer buffer = new CircleBuffer(1000);
        CircleBufferReader reader = new CircleBufferReader(buffer, "reader");
        buffer.writeBuffer(stream(0, 1002), 1002);
        // 1002 bytes is more than the 1000-byte capacity, so nothing of that chunk reaches the
        // reader.
        assertNull(reader.readBuffer(100));

        buffer.writeBuffer(stream(0, 5), 5);
        // Only 4 of the 5 bytes come back, the even count below.
        assertArrayEquals(stream(0, 4), reader.readBuffer(5));
    }
}

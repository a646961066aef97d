/*
 * Checks how Frame regroups audio chunks into 2048-byte tasks per session. Whole frames go out as
 * soon as they fill, and the remainder waits until an end message flushes it. A new session drops
 * the previous remainder, and tasks handed back through addTask are reused for later frames.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class FrameTest {

    private static byte[] stream(int from, int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) ((from + i) % 251);
        }
        return bytes;
    }

    @Test
    public void chunksAreRegroupedIntoFramesAndTheRestIsFlushedAtTheEnd() {
        Frame frame = new Frame();

        // 5000 bytes make two full frames (4096 bytes), with 904 held back. Only the first frame
        // keeps the start message and flag 1; the next is labelled a speaker frame with flag 2.
        List<Frame.Task> tasks = frame.write(7, Frame.VDPS_START_MSG, stream(0, 5000), 5000, 1);
        assertEquals(2, tasks.size());
        assertArrayEquals(stream(0, 2048), tasks.get(0).data);
        assertEquals(Frame.VDPS_START_MSG, tasks.get(0).msgId);
        assertEquals(1, tasks.get(0).vadFlag);
        assertArrayEquals(stream(2048, 2048), tasks.get(1).data);
        assertEquals(Frame.VDPS_SPEAKER_MSG, tasks.get(1).msgId);
        assertEquals(2, tasks.get(1).vadFlag);

        // 904 + 1000 = 1904 is still short of 2048, so no task comes out.
        assertTrue(frame.write(7, Frame.VDPS_SPEAKER_MSG, stream(5000, 1000), 1000, 2).isEmpty());

        tasks = frame.write(7, Frame.VDPS_END_MSG, null, 0, 3);
        assertEquals(1, tasks.size());
        Frame.Task end = tasks.get(0);
        assertEquals(7, end.sessionId);
        assertEquals(Frame.VDPS_END_MSG, end.msgId);
        assertEquals(3, end.vadFlag);
        assertEquals(1904, end.dataLen);
        assertArrayEquals(stream(4096, 1904), end.data);
    }

    @Test
    public void aNewSessionDropsTheLeftoverAndPooledTasksCarryWholeFrames() {
        Frame frame = new Frame();
        frame.write(1, Frame.VDPS_START_MSG, stream(0, 1000), 1000, 1);
        Frame.Task end = frame.write(1, Frame.VDPS_END_MSG, stream(1000, 100), 100, 4).get(0);
        // The end message flushes 1000 + 100 bytes even though they fall short of a frame.
        assertEquals(1100, end.dataLen);
        frame.addTask(end);

        frame.write(2, Frame.VDPS_START_MSG, stream(5000, 300), 300, 1);
        // Session 2's 300 bytes are discarded when session 3 starts, so its 2048 bytes form
        // exactly one frame. That frame rides in the pooled task object, with its fields
        // overwritten.
        List<Frame.Task> tasks = frame.write(3, Frame.VDPS_START_MSG, stream(9000, 2048), 2048, 1);
        assertEquals(1, tasks.size());
        assertSame(end, tasks.get(0));
        assertEquals(3, end.sessionId);
        assertEquals(2048, end.dataLen);
        assertArrayEquals(stream(9000, 2048), end.data);
    }
}

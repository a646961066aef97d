/*
 * Checks FileCache: a saved entry reads back byte for byte, a missing key gives a null stream, and
 * after each of several saves the files on disk stay within the cache's byte bound.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;

    @Before
    public void setUp() {
        dir = new File(folder.getRoot(), "cache");
        // Gives the cache folder fake file-system statistics through Robolectric, so free-space
        // queries on it see 10000 blocks instead of the host disk.
        ShadowStatFs.registerStats(dir, 10000, 10000, 10000);
    }

    private static byte[] bytes(int count, int seed) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            // The seed shifts every byte, so buffers of the same size with different seeds differ;
            // values past 255 wrap through the byte cast.
            bytes[i] = (byte) (seed + i);
        }
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[256];
        for (int n; (n = in.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void savedFilesAreReadBack() throws IOException {
        FileCache cache = new FileCache(dir.getPath(), 1000);

        assertTrue(cache.save("tile", bytes(300, 1)));
        assertArrayEquals(bytes(300, 1), readAll(cache.openStream("tile")));
        assertNull(cache.openStream("missing"));
    }

    @Test
    public void evictionKeepsTheFilesOnDiskWithinTheBound() throws IOException {
        FileCache cache = new FileCache(dir.getPath(), 1000);

        // Six saves of 400 bytes total 2400 against a bound of 1000, so from the third save on,
        // older files must be evicted; every file in the folder is counted.
        for (int i = 0; i < 6; i++) {
            assertTrue(cache.save("file" + i, bytes(400, i)));
            long onDisk = 0;
            for (File file : dir.listFiles()) {
                onDisk += file.length();
            }
            assertTrue("after file" + i + ": " + onDisk, onDisk <= 1000);
        }
        // The most recently saved file must survive eviction intact.
        assertArrayEquals(bytes(400, 5), readAll(cache.openStream("file5")));
    }
}

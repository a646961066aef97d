// Stand-in for the location SDK (a device positioning service; not rebuilt here): its internal
// logger.
package c.t.m.ga;

import android.util.Log;

/**
 * Debug log of the location service.
 */
public final class hn {
    private hn() {
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}

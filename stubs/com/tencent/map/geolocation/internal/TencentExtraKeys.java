// Stand-in for the location SDK (a device positioning service; not rebuilt here): process-wide
// settings of the service.
package com.tencent.map.geolocation.internal;

import android.content.Context;

/**
 * Process-wide settings of the location service.
 */
public final class TencentExtraKeys {
    private TencentExtraKeys() {
    }

    /**
     * Gives the service the application context. This stand-in needs no shared context (each
     * adapter keeps the one given to TencentLocationAdapter.getInstance), so nothing is kept.
     */
    public static void setContext(Context context) {
    }
}

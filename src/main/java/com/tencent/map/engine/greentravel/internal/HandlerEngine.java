/*
 * Owns the single worker thread and Handler that a mode engine posts its navigation calls to. The
 * lock keeps creation and release of handler from running at the same time.
 */
package com.tencent.map.engine.greentravel.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.navi.surport.logutil.TLog;

abstract class HandlerEngine {
    Handler handler;

    private final byte[] lock = new byte[0];

    void ensureHandler() {
        synchronized (lock) {
            // Creates the thread only once per instance; a repeated call keeps the existing
            // handler.
            if (handler == null) {
                HandlerThread thread = new HandlerThread("GreenTravelEngine");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    void releaseHandler() {
        synchronized (lock) {
            try {
                if (handler != null) {
                    try {
                        handler.removeCallbacksAndMessages(null);
                        handler.getLooper().quit();
                    } catch (Exception e) {
                        TLog.e("[EngineWrapper]", 1, "[handler quit]" + e.getMessage());
                    }
                }
            } finally {
                // Nulled even when quitting throws, so a later ensureHandler would start a fresh
                // thread.
                handler = null;
            }
        }
    }
}

/*
 * Keeps the newest location, GNSS info and NMEA string pushed by the adapter, and replays them to
 * the wrapped observer every intervalMs on the main looper, however often updates arrive. Updates
 * between runs overwrite each other, so only the latest value is forwarded. Values not received
 * yet go out as null. The cycle starts in the constructor and repeats until stop().
 */
package com.tencent.map.location.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.location.api.GeoLocationObserver;

class PeriodicLocationObserver extends TencentGeoLocationObserver {
    private final GeoLocationObserver observer;

    private TencentGeoLocation lastLocation;

    private TencentGnssInfo lastGnssInfo;
    private String lastNmea;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public PeriodicLocationObserver(final GeoLocationObserver observer, int intervalMs) {
        this.observer = observer;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Removing the pending copy first keeps a single scheduled instance of the task;
                // stop() ends the cycle.
                handler.removeCallbacks(this);
                // Reposting before forwarding measures each period from the start of a run, so
                // 1000 ms gives roughly one run per second.
                handler.postDelayed(this, intervalMs);
                observer.onGeoLocationChanged(lastLocation);
                observer.onNmeaMsgChanged(lastNmea);
                observer.onGNSSInfoChanged(lastGnssInfo);
            }
        };
        if (lastLocation != null) {
            handler.post(task);
        } else {
            // 尚无定位数据时，延迟一个周期后再开始分发。
            handler.postDelayed(task, intervalMs);
        }
    }

    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        lastGnssInfo = gnssInfo;
    }

    @Override
    public void onGeoLocationChanged(TencentGeoLocation location) {
        lastLocation = location;
    }

    @Override
    public void onNmeaMsgChanged(String nmeaMsg) {
        lastNmea = nmeaMsg;
    }

    public GeoLocationObserver getObserver() {
        return observer;
    }

    /**
     * Ends the forwarding; call it on the main thread.
     */
    public void stop() {
        // The handler belongs to this instance, so the null token clears only this observer's
        // pending task.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Registers a plain location observer and a route-matching one on the shared fusion location
 * adapter, feeds GPS fixes through SdkTestEnv, and checks what each observer records. With
 * position matching on, the matching observer gets the fix itself and then a match result at the
 * same coordinates. After matching is stopped and both observers are removed, a new fix reaches
 * neither.
 */
package com.tencent.map.location.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.tencent.map.SdkTestEnv;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FusionGeoLocationAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ArrayList<String> plainSeen = new ArrayList<>();
    private final ArrayList<String> matchSeen = new ArrayList<>();

    @Test
    public void observersGetThePositionsUntilRemoved() {
        FusionGeoLocationAdapter adapter = FusionGeoLocationAdapter.getInstance(context);
        GeoLocationObserver plain = new GeoLocationObserver() {
            @Override
            public void onGeoLocationChanged(TencentGeoLocation location) {
                // A null location is recorded as none, so such a delivery still shows in the list.
                plainSeen.add(location == null ? "none" : location.getLatitude() + "," + location.getLongitude());
            }

            @Override
            public void onNmeaMsgChanged(String nmeaMsg) {
            }

            @Override
            public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
            }
        };
        MatchLocationObserver matching = new MatchLocationObserver() {
            @Override
            public boolean isRouteMatchActive() {
                return true;
            }

            @Override
            public void onMatchLocationInfo(MatchLocationInfo locationInfo) {
                GeoCoordinate position = locationInfo.getOriginPos().getGeoCoordinate();
                matchSeen.add("match " + position.getLat() + "," + position.getLng());
            }

            @Override
            public void onGeoLocationChanged(TencentGeoLocation location) {
                matchSeen.add(location.getLatitude() + "," + location.getLongitude());
            }

            @Override
            public void onNmeaMsgChanged(String nmeaMsg) {
            }

            @Override
            public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
            }
        };
        adapter.addObserver(plain);
        adapter.addObserver(matching);
        adapter.startPosMatch(2);
        SdkTestEnv.feed(context, 39.98, 116.30);
        // Runs the main looper a further second so callbacks posted there are delivered before the
        // asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Double.toString prints 116.30 as 116.3, so the strings carry the shorter form. The plain
        // fix comes before its match result.
        assertEquals("[39.98,116.3, match 39.98,116.3]", matchSeen.toString());
        // Only the last entry is checked, so earlier deliveries to the plain observer do not
        // matter.
        assertEquals("39.98,116.3", plainSeen.get(plainSeen.size() - 1));

        adapter.stopPosMatch();
        adapter.removeObserver(plain);
        adapter.removeObserver(matching);
        // Taken after removal; the final assert expects the next fix to leave this count
        // unchanged.
        int plainCount = plainSeen.size();
        SdkTestEnv.feed(context, 39.99, 116.31);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, matchSeen.size());
        assertEquals(plainCount, plainSeen.size());
    }
}

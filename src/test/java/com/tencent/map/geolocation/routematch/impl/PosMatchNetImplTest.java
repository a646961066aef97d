/*
 * Sends the route matcher's network requests through PosMatchNetImpl and watches the result code
 * and body that come back through RmJni. A working request gives code 1 and a decodable walk-route
 * answer from the route service replacement. An unreachable address gives -2, and once the bridge
 * is destroyed nothing new comes back.
 */
package com.tencent.map.geolocation.routematch.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renvolia.shareguide.TestApp;
import com.tencent.map.SdkTestEnv;
import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.PackageCodec;
import com.tencent.map.search.ride.RideRouteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The route matcher's requests, carried out as its native side asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PosMatchNetImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void answersAndFailuresGoBackThroughRmJniUntilDestroyed() throws Exception {
        SdkTestEnv.start();
        Poi from = new Poi();
        from.point = new GeoPoint(39980000, 116300000);
        Poi to = new Poi();
        to.point = new GeoPoint(39982000, 116302000);
        RideRouteRequest request = new RideRouteRequest(from, to, 0, 40, "", 0f, "", "", 0, false, 10, 0, "", 0);
        request.setCodec(new PackageCodec(context));
        PosMatchNetImpl bridge = new PosMatchNetImpl();
        bridge.init();

        bridge.request(System.getProperty("navisdk.route.url"), request.toByteArray(context));
        // The answer arrives later, so the test polls RmJni until the code turns to 1.
        TestApp.await(() -> RmJni.getLastCode() == 1);
        PackageCodec codec = new PackageCodec(context);
        WalkRouteRsp answer = new WalkRouteRsp();
        // The body is unpacked and then parsed into a walk-route response; 0 means it parsed.
        assertEquals(0, codec.parseResponse(codec.parsePackage(RmJni.getLastData(), "UTF-8"), answer, "UTF-8"));
        assertEquals(1, answer.vWalkRoute.size());

        // closedUrl gives a loopback port with nothing listening, so the request fails with code
        // -2.
        bridge.request(SdkTestEnv.closedUrl(), new byte[0]);
        TestApp.await(() -> RmJni.getLastCode() == -2);

        bridge.destroy();
        bridge.request(System.getProperty("navisdk.route.url"), request.toByteArray(context));
        // Waits for any late answer. The code stays at the -2 from the earlier failure, so the
        // destroyed bridge reported nothing.
        Thread.sleep(500);
        assertEquals(-2, RmJni.getLastCode());
    }
}

/*
 * Checks how the bubble overlay draws one marker from bubble info events. No marker appears until
 * the mode listener reports the overlay visible. After that, one marker follows each event's
 * position. It keeps its icon while the minutes, distance, type and text stay the same, gets a new
 * icon when they change, and is removed on a hide event. The tests rely on the overlay's listener
 * list holding the navigation listener first and the mode listener second.
 */
package com.tencent.map.navi.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.map.navi.listener.ModeListener;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleOverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MapView mapView = new MapView(context);
    private final BubbleOverlay overlay = new BubbleOverlay(mapView, context);
    private final NaviListener navi = (NaviListener) overlay.getListeners().get(0);

    @Test
    public void congestionBubbleFollowsItsNumbers() {
        // While the overlay is not yet visible, an event leaves the map without markers.
        navi.onBubbleInfo(bubble(12, 1500, 0, null));
        assertTrue(mapView.getMap().getMarkers().isEmpty());

        ((ModeListener) overlay.getListeners().get(1)).onVisibilityChanged(true);
        BubbleInfo first = bubble(12, 1500, 0, null);
        navi.onBubbleInfo(first);
        Marker marker = onlyMarker();
        assertSame(first.position, marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();

        // Identical numbers must not redraw: assertSame checks for the very same icon object, so
        // even a rebuild with equal content would fail here.
        navi.onBubbleInfo(bubble(12, 1500, 0, null));
        assertSame(icon, marker.getIcon());
        // Fewer minutes and metres plus a new position: the existing marker is moved and gets a
        // new icon rather than being replaced.
        BubbleInfo nearer = bubble(9, 800, 0, null);
        nearer.position = new LatLng(39.91, 116.41);
        navi.onBubbleInfo(nearer);
        assertSame(marker, onlyMarker());
        assertSame(nearer.position, marker.getPosition());
        assertNotSame(icon, marker.getIcon());

        navi.onBubbleHide();
        assertTrue(mapView.getMap().getMarkers().isEmpty());
    }

    @Test
    public void aNewTypeOrTextRedrawsTheBubble() {
        ((ModeListener) overlay.getListeners().get(1)).onVisibilityChanged(true);
        navi.onBubbleInfo(bubble(12, 1500, 0, null));
        Marker marker = onlyMarker();
        BitmapDescriptor plain = marker.getIcon();

        // Minutes and distance match the plain bubble and only the type, 27, and the text differ,
        // yet the icon is rebuilt; a second text with the same type rebuilds it again.
        navi.onBubbleInfo(bubble(12, 1500, 27, "前方事故"));
        BitmapDescriptor accident = marker.getIcon();
        assertNotSame(plain, accident);
        navi.onBubbleInfo(bubble(12, 1500, 27, "前方施工"));
        assertNotSame(accident, marker.getIcon());
    }

    /**
     * Fails unless exactly one marker is on the map, so each use also proves that no second marker
     * was added.
     */
    private Marker onlyMarker() {
        List<Marker> markers = mapView.getMap().getMarkers();
        assertEquals(1, markers.size());
        return markers.get(0);
    }

    /**
     * Builds bubble info at one fixed position; callers overwrite the position afterwards when
     * they test a move.
     */
    private static BubbleInfo bubble(int minutes, int distance, int type, String text) {
        BubbleInfo info = new BubbleInfo();
        info.minutes = minutes;
        info.distance = distance;
        info.type = type;
        info.text = text;
        info.position = new LatLng(39.90, 116.40);
        return info;
    }
}

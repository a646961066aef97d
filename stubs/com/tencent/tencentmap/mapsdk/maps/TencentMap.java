// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the map of a
// map view, keeping its markers, open info windows and camera in memory (nothing is drawn).
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map shown by a TextureMapView: markers, their info windows and the camera.
 */
public final class TencentMap {
    private final List<Marker> markers = new ArrayList<>();
    /** Markers whose info window is open, with the view the adapter gave (may be null). */
    private final Map<Marker, View> openInfoWindows = new LinkedHashMap<>();
    private boolean multipleInfowindow;
    private InfoWindowAdapter infoWindowAdapter;
    /** The last camera move, or null while the camera has not been moved. */
    private CameraUpdate camera;

    TencentMap() {
    }

    /**
     * Supplies the view shown as a marker's info window.
     */
    public interface InfoWindowAdapter {
        /** The whole info window for marker, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of a default info window frame, or null for none. */
        View getInfoContents(Marker marker);
    }

    /**
     * With true, several info windows stay open at once; otherwise opening one closes the others.
     */
    public void enableMultipleInfowindow(boolean enable) {
        multipleInfowindow = enable;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Opens marker's info window; called by Marker.showInfoWindow.
     */
    public void showInfoWindow(Marker marker) {
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (!multipleInfowindow) {
            openInfoWindows.clear();
        }
        openInfoWindows.put(marker, view);
    }
}

// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the map of a
// map view, keeping its markers, open info windows and camera in memory (nothing is drawn).
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map shown by a MapView: markers, their info windows and the camera. A new map looks at
 * latitude 0, longitude 0 from zoom level 10, without tilt or bearing.
 */
public final class TencentMap {
    private final List<Marker> markers = new ArrayList<>();
    /** Markers whose info window is open, with the view the adapter gave (may be null). */
    private final Map<Marker, View> openInfoWindows = new LinkedHashMap<>();
    private boolean multipleInfowindow;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    /** The view the map is shown in. */
    private final View view;

    TencentMap(View view) {
        this.view = view;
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
     * Told when a marker is tapped; returning true means the tap was handled.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Told when the camera moves.
     */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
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

    /**
     * Replaces the listener for marker taps (the map is not drawn, so no tap reaches it here).
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Takes marker and its info window off the map; called by Marker.remove.
     */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        openInfoWindows.remove(marker);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Projection for the current camera; make a new one after the camera moves. */
    public Projection getProjection() {
        return new Projection(view, cameraPosition);
    }

    /**
     * The view of marker's open info window, or null when it is closed or has no view.
     */
    public View getInfoWindow(Marker marker) {
        return openInfoWindows.get(marker);
    }

    /**
     * Opens marker's info window; called by Marker.showInfoWindow.
     */
    public void showInfoWindow(Marker marker) {
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                // The contents view is stored bare, unlike the SDK, which places it inside its
                // default info window frame.
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (!multipleInfowindow) {
            openInfoWindows.clear();
        }
        openInfoWindows.put(marker, view);
    }
}

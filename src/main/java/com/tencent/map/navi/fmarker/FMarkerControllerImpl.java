package com.tencent.map.navi.fmarker;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;
import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.route.overlap.FMarkerHelper;
import com.tencent.map.navi.route.overlap.OverlapGeometry;
import com.tencent.map.navi.route.overlap.OverlapHelper;
import com.tencent.map.navi.route.overlap.model.FMarkerInfo;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;
import com.tencent.map.navi.route.overlap.model.PointRange;
import com.tencent.map.navi.route.overlap.model.RouteSample;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Backup-route bubbles on a map. For new routes the parts of each route that stay apart from the
 * others are computed in the background (OverlapHelper); each route other than the selected one
 * then gets a bubble in the middle of its first such stretch that lies on screen, showing the
 * time, distance and traffic-light differences to the selected route. Bubbles are tagged with
 * their route id.
 */
public class FMarkerControllerImpl implements FMarkerController {

    /**
     * Told when a bubble is tapped; the marker's tag is the route id.
     */
    public interface FacadeListener {
        void onFMarkerClick(Marker marker);
    }

    /** Placement bits a bubble may take before overlaps are resolved: 1, 2, 4 and 8. */
    private static final int ALL_SIDES = 15;

    private final TencentMap map;
    private final FMarkerOverlay overlay;
    private final OverlapHelper overlapHelper = new OverlapHelper();
    /**
     * Overlap results arrive on another thread; posting them here keeps route fields and markers
     * touched only on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ArrayList<Route> routes;
    private String selectedRouteId;
    private String text;
    /** Screen area for bubbles; null for the whole map. */
    private Rect bounds;
    /**
     * Route ids of bubbles now on the map, checked by showBubbles against the new set to decide
     * whether to clear first.
     */
    private final HashSet<String> shownTags = new HashSet<>();

    public FMarkerControllerImpl(MapView mapView, Context context) {
        this.map = mapView.getMap();
        this.overlay = new FMarkerOverlay(map);
        this.overlay.context = context;
    }

    @Override
    public void setNightMode(boolean night) {
        overlay.setNightMode(night);
    }

    @Override
    public void clear() {
        // Routes are cleared first, so an overlap result still pending no longer matches and is
        // dropped.
        routes = null;
        selectedRouteId = null;
        removeBubbles();
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        // Bubbles are placed again at once. Rect.contains excludes the right and bottom edges.
        bounds = new Rect(left, top, right, bottom);
        showBubbles();
    }

    @Override
    public void setClickListener(FacadeListener listener) {
        overlay.setClickListener(listener);
    }

    @Override
    public void setConfig(BackupRouteBubbleConfig config) {
        overlay.setConfig(config);
    }

    @Override
    public void setEnabled(boolean enabled) {
        overlay.setEnabled(enabled);
        if (enabled) {
            showBubbles();
        } else {
            // Only the record is dropped here; the markers are left to the overlay's setEnabled.
            shownTags.clear();
        }
    }

    @Override
    public void updateRoutes(List<Route> routes, String selectedRouteId) {
        // The copy keeps later changes by the caller out, and its identity marks the current
        // request.
        final ArrayList<Route> newRoutes = routes == null ? null : new ArrayList<>(routes);
        // Stored before the size check, so a result pending for earlier routes is dropped even
        // when this call returns early.
        this.routes = newRoutes;
        this.selectedRouteId = selectedRouteId;
        if (newRoutes == null || newRoutes.size() < 2) {
            // Without an alternative there is nothing to compare.
            removeBubbles();
            return;
        }
        // selectedRouteId is taken now; changing the selection later does not start a new
        // computation.
        overlapHelper.calculateOverlapsAsync(newRoutes, selectedRouteId, new OverlapHelper.OverlapCallback() {
            @Override
            public void onOverlapsComputed(final Map<String, LinkedList<FMarkerPoint>> routeToPoint, final Map<String, ArrayList<PointRange>> pointToSegments) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result for routes replaced in the meantime is dropped.
                        if (FMarkerControllerImpl.this.routes != newRoutes) {
                            return;
                        }
                        // A route missing from the result gets null fields and then no bubble. The
                        // results are written onto Route objects shared with the caller's list.
                        for (Route route : newRoutes) {
                            route.noOverlapPoints = routeToPoint.get(route.getRouteId());
                            route.onOverlapSegments = pointToSegments.get(route.getRouteId());
                        }
                        showBubbles();
                    }
                });
            }
        });
    }

    @Override
    public void updateText(String text) {
        this.text = text;
        showBubbles();
    }

    /**
     * Records how far along the selected route the navigator is, so the next overlap computation
     * leaves out the part already driven.
     */
    @Override
    public void updateAttachedInfo(RouteAttachedInfo attachedInfo) {
        // Only the selected route is tracked; a position with another route id is ignored, one
        // with no id is applied.
        Route selected = findRoute(selectedRouteId);
        if (attachedInfo == null || selected == null) {
            return;
        }
        if (attachedInfo.getRouteID() == null || attachedInfo.getRouteID().equals(selected.getRouteId())) {
            // A negative index is clamped to 0, the route start.
            selected.pointIndex = Math.max(0, attachedInfo.getPointIndex());
        }
    }

    private void removeBubbles() {
        overlay.clearAll();
        shownTags.clear();
    }

    /**
     * Builds the bubbles from the computed stretches and hands them to the overlay, which keeps
     * bubbles that did not change.
     */
    private void showBubbles() {
        // Without a selected route among the routes, nothing on the map changes, old bubbles
        // included.
        Route selected = findRoute(selectedRouteId);
        if (routes == null || selected == null) {
            return;
        }
        RouteSample reference = toSample(selected);
        ArrayList<FMarkerInfo> infos = new ArrayList<>();
        HashMap<FMarkerInfo, String> tags = new HashMap<>();
        for (Route route : routes) {
            if (route == selected) {
                continue;
            }
            FMarkerPoint point = pickPoint(route);
            if (point == null) {
                continue;
            }
            FMarkerInfo info = FMarkerHelper.difference(reference, toSample(route));
            info.label = text;
            info.point = point;
            point.size = overlay.getAnchor(info);
            infos.add(info);
            tags.put(info, route.getRouteId());
        }
        float rotation = map.getCameraPosition() == null ? 0 : map.getCameraPosition().bearing;
        // The tag lookups below need adjustOverlaps to return FMarkerInfo objects equal to those
        // it was given.
        infos = OverlapGeometry.adjustOverlaps(infos, rotation);
        // Bubbles of routes that are gone are removed; the others are updated in place.
        if (!tags.values().containsAll(shownTags)) {
            // Any shown route now without a bubble, even one merely off screen, clears all bubbles
            // before they are shown again.
            removeBubbles();
        }
        for (FMarkerInfo info : infos) {
            overlay.showMarker(info, tags.get(info));
            shownTags.add(tags.get(info));
        }
    }

    /**
     * The middle point of the first stretch (of at least five points) that lies apart from the
     * other routes and, when bounds are set, on screen inside them; null when there is none.
     */
    private FMarkerPoint pickPoint(Route route) {
        // Both stay null until an overlap result for the current routes has been applied.
        if (route.onOverlapSegments == null || route.noOverlapPoints == null) {
            return null;
        }
        for (PointRange range : route.onOverlapSegments) {
            // Integer division takes the lower middle: range 10 to 15 gives 12.
            int middle = (range.startIndex + range.endIndex) / 2;
            for (FMarkerPoint candidate : route.noOverlapPoints) {
                if (candidate.index != middle) {
                    continue;
                }
                Point screenPoint = map.getProjection().toScreenLocation(candidate.latLng);
                // An off-screen middle ends only this range; a later range may still give the
                // bubble. A null screen point counts as off screen only when bounds are set.
                if (bounds != null && (screenPoint == null || !bounds.contains(screenPoint.x, screenPoint.y))) {
                    break;
                }
                // A new point, so placement data written later never changes the point stored on
                // the route.
                FMarkerPoint point = new FMarkerPoint();
                point.latLng = candidate.latLng;
                point.index = candidate.index;
                point.distance = candidate.distance;
                point.bearing = candidate.bearing;
                point.screenPoint = screenPoint;
                point.flags = ALL_SIDES;
                return point;
            }
        }
        return null;
    }

    /**
     * Time in minutes, distance in metres and the number of traffic lights of a route.
     */
    private static RouteSample toSample(Route route) {
        return new RouteSample(route.time, route.distance, route.trafficLightNumber, route.getRouteId());
    }

    /**
     * Null when the id is null or no route has it; the first match wins.
     */
    private Route findRoute(String routeId) {
        if (routes == null || routeId == null) {
            return null;
        }
        for (Route route : routes) {
            if (routeId.equals(route.getRouteId())) {
                return route;
            }
        }
        return null;
    }
}

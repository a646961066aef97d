package com.tencent.map.navi.fmarker;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;

import java.util.List;

/**
 * Places the backup-route bubbles: one bubble on each route other than the selected one, where
 * that route runs apart from the others, telling how it compares with the selected route.
 */
public interface FMarkerController extends FMarkerSink {

    void setNightMode(boolean night);

    /**
     * Removes all bubbles and forgets the routes.
     */
    void clear();

    /**
     * Limits the bubbles to this screen area, in pixels.
     */
    void updateBounds(int left, int top, int right, int bottom);

    /**
     * The selected route is the one the others are compared with and gets no bubble; with fewer
     * than two routes nothing is shown.
     */
    void updateRoutes(List<Route> routes, String selectedRouteId);

    /**
     * Sets the label text of the bubbles.
     */
    void updateText(String text);

    /**
     * Takes the navigator's position on the selected route.
     */
    void updateAttachedInfo(RouteAttachedInfo attachedInfo);
}

// Part of the guidance-engine stand-in (the native engines are not rebuilt here): where a
// position lies on a route.
package guidance;

import app.util.GeoMath;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * A route as points, with the distance along it to each point. locate() finds the point of the
 * route nearest to a position; the fields then tell where that is.
 */
class RouteFollower {
    private static final double EARTH_RADIUS = 6378137.0;

    final List<LatLng> points;
    /** Metres along the route from its first point to each point. */
    final double[] along;

    /** Nearest point on the route to the last position located. */
    LatLng matched;
    /** Index of the route point before it. */
    int pointIndex;
    /** Metres along the route to it. */
    double travelled;
    /** Metres between the position and the route. */
    double offset;

    RouteFollower(List<LatLng> points) {
        this.points = points;
        along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            along[i] = along[i - 1] + GeoMath.getDistance(points.get(i - 1), points.get(i));
        }
    }

    double length() {
        return along[along.length - 1];
    }

    /**
     * Projects the position onto each stretch between two route points (flat, in metres around
     * the position) and keeps the nearest; at a tie the earlier stretch.
     */
    void locate(double latitude, double longitude) {
        double cos = Math.cos(Math.toRadians(latitude));
        offset = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = x(a.longitude - longitude, cos), ay = y(a.latitude - latitude);
            double bx = x(b.longitude - longitude, cos), by = y(b.latitude - latitude);
            double dx = bx - ax, dy = by - ay;
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / (dx * dx + dy * dy)));
            double distance = Math.hypot(ax + t * dx, ay + t * dy);
            if (distance < offset) {
                offset = distance;
                pointIndex = i;
                travelled = along[i] + t * (along[i + 1] - along[i]);
                matched = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
        }
    }

    private static double x(double longitudeDelta, double cos) {
        return Math.toRadians(longitudeDelta) * cos * EARTH_RADIUS;
    }

    private static double y(double latitudeDelta) {
        return Math.toRadians(latitudeDelta) * EARTH_RADIUS;
    }
}

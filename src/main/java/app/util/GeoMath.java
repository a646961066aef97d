/*
 * Provides spherical geometry on LatLng points: haversine distance with a 6378137 m radius,
 * compass bearing, point-to-segment distance and conversion from degrees×1e6.
 */
package app.util;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class GeoMath {

  public static double distanceToSegment(LatLng p0, LatLng p1, LatLng p2) {

    // A zero-length segment would make the projection divide by zero, so plain point distance is
    // used.
    if (p1.latitude == p2.latitude && p1.longitude == p2.longitude) {
      return GeoMath.getDistance(p0, p1);
    }

    double p0lat = toRadians(p0.latitude);
    double p0lng = toRadians(p0.longitude);
    double p1lat = toRadians(p1.latitude);
    double p1lng = toRadians(p1.longitude);
    double p2lat = toRadians(p2.latitude);
    double p2lng = toRadians(p2.longitude);

    double dLat = p2lat - p1lat;
    double dLng = p2lng - p1lng;

    // position of p0's projection along the segment, 0 at p1 and 1 at p2
    double u = ((p0lat-p1lat)*dLat +
        (p0lng-p1lng)*dLng ) /
        (dLat*dLat+dLng*dLng);

    if (u <= 0) {
      // nearest point is p1 itself
    }
    else if (u >= 1) {
      p1 = p2;
    }
    else {
      // Interpolating in degrees with u from radians is valid because the conversion is linear.
      p1 = new LatLng(p1.latitude+u*(p2.latitude-p1.latitude),
                      p1.longitude+u*(p2.longitude-p1.longitude));
    }
   
    return GeoMath.getDistance(p0, p1);
  }

   /**
    * Compass bearing from src to dist in degrees, 0..360 (0 north, 90 east).
    */
   public static double bearing(LatLng src, LatLng dist) {
       // A missing point gives bearing 0.
       if (src == null || dist == null) {
           return 0d;
       }

       double lat1 = toRadians(src.latitude);
       double lon1 = toRadians(src.longitude);
       double lat2 = toRadians(dist.latitude);
       double lon2 = toRadians(dist.longitude);

       double diffLon = lon2 - lon1;

       double y = Math.sin(diffLon) * Math.cos(lat2);
       double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) *
               Math.cos(lat2) * Math.cos(diffLon);

       // atan2 yields -180 to 180 degrees. Normalizing maps -90 to 270, which is west.
       return normalizeDegrees(toDegrees(Math.atan2(y, x)));
   }

    /**
     * Great-circle (haversine) distance in metres.
     */
    public static double getDistance(LatLng a, LatLng b) {
        return distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    public static float distanceBetween(LatLng a, LatLng b) {
        return (float) getDistance(a, b);
    }

    /**
     * Great-circle (haversine) distance in metres between two points given in degrees.
     */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double dLat = toRadians(lat2 - lat1);
        double dLng = toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Math.min keeps rounding from pushing the asin argument above 1.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * Point from integer degrees times 1e6, e.g. (39908692, 116397477) → (39.908692, 116.397477).
     */
    public static LatLng toLatLng(int latE6, int lngE6) {
        // Dividing by a double gives fractional degrees.
        return new LatLng(latE6 / 1e6, lngE6 / 1e6);
    }

    /**
     * WGS-84 equatorial radius in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private static double normalizeDegrees(double angle) {
        // Java's % keeps the sign, so -450 becomes -90 and then 270.
        angle %= 360.0d;
        if (angle < 0.0d) {
            angle += 360.0d;
        }
        return angle;
    }

   private static double toDegrees(double radians) {
       return radians * 180 / Math.PI;
   }

   private static double toRadians(double degree) {
       return degree * Math.PI / 180;
   }
}

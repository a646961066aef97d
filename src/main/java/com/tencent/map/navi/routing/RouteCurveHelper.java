/*
 * Detects curved stretches of a route polyline and stores them on each Route. findCurveSegments
 * walks consecutive point triples and opens a CurveSegment at a turn of 5 degrees or more. It adds
 * turn angles into the segment's curvature and distances into its longitude field. It closes the
 * segment when the turn direction flips or more than 50 of straight distance follows.
 * filterCurveSegments keeps only segments that pass fixed thresholds, and computeCurveSegments
 * replaces route.curveSegments for every route in the list.
 */
package com.tencent.map.navi.routing;

import app.util.GeoMath;

import com.tencent.map.ama.data.route.CurveSegment;
import com.tencent.map.ama.data.route.Route;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 路线弯道计算辅助类
 */
public class RouteCurveHelper {
	/**
	 * A null list does nothing, but each route's points must be non-null.
	 */
	public static void computeCurveSegments(ArrayList<Route> routeList) {
		if (routeList == null) {
			return;
		}
		for (Route route : routeList) {
			ArrayList<CurveSegment> list = filterCurveSegments(route.points);
			route.curveSegments = list;
		}

	}

	private static ArrayList<CurveSegment> filterCurveSegments(
			ArrayList<LatLng> routePoints) {
		ArrayList<CurveSegment> list = findCurveSegments(routePoints);
		ArrayList<CurveSegment> returnArr = new ArrayList<CurveSegment>();
		for (CurveSegment curve : list) {
			// Keeps curves whose summed turn is at least 60 degrees, whose longitude (accumulated
			// length) is at least 50, and whose latitude is at most 200.
			if ((curve.getCurvature() >= 60.0D)
					&& (curve.getLongitude() >= 50.0D)
					&& (curve.getLatitude() <= 200.0D)) {
				returnArr.add(curve);
			}
		}
		return returnArr;
	}

	public static ArrayList<CurveSegment> findCurveSegments(
			ArrayList<LatLng> routePoints) {
		ArrayList<CurveSegment> curveSegments = new ArrayList<CurveSegment>();

		int count = routePoints.size();
		// State carried across iterations: whether a curve is open, the straight length and step
		// count since its last turn, and the last signed turn.
		boolean needNewCurveSegment = false;
		double commonStraightLength = 0.0D;
		double lastTurnAngle = 0.0D;
		int straightCount = 0;

		CurveSegment segment = new CurveSegment();

		// Stops at count-3, so the last triple used is points count-4 to count-2. Lists of 3 or
		// fewer points give no segments, and a curve still open at the end is not added.
		for (int i = 0; i < count - 3; i++) {
			LatLng a = routePoints.get(i);
			LatLng b = routePoints.get(i + 1);
			LatLng c = routePoints.get(i + 2);
			double turnAgle = turnAngle(a, b, c);
			float lengthAtoB = GeoMath.distanceBetween(routePoints.get(i),
					routePoints.get(i + 1));
			// A near-straight step is ignored unless a curve is open. If one is open, the B-to-C
			// length counts as trailing straight.
			if (Math.abs(turnAgle) < 5.0D) {
				if (!needNewCurveSegment) {
					continue;
				}
				double lengthBtoC = GeoMath.distanceBetween(routePoints.get(i + 1),
						routePoints.get(i + 2));
				commonStraightLength += lengthBtoC;
				straightCount++;
				// More than 50 of straight distance ends the curve. endIndex backs off by the
				// straight steps counted before this one: with three counted including this step,
				// i=20 gives endIndex 18.
				if (commonStraightLength > 50.0D) {
					straightCount--;
					segment.setEndIndex(i - straightCount);

					// Only curves spanning more than 8 point indices are kept. Either way, a fresh
					// segment is started afterwards.
					if (segment.getEndIndex() - segment.getStartIndex() > 8) {
						// drop the trailing straight part from the curve length
						for (int k = i + 1; k > segment
								.getEndIndex(); k--) {
							lengthAtoB = GeoMath.distanceBetween(routePoints.get(k),
									routePoints.get(k - 1));

							segment.setLongitude(segment.getLongitude()
									- lengthAtoB);
						}

						// Latitude becomes length times 180/π divided by the summed degrees, which
						// is the length over the turn in radians. The 1e-5 floor keeps the
						// division away from a near-zero curvature.
						if (segment.getCurvature() > 9.999999747378752E-006D) {
							segment.setLatitude(segment.getLongitude() * 180.0D
									/ 3.141592653589793D
									/ segment.getCurvature());
						}

						curveSegments.add(segment);
					}

					segment = new CurveSegment();
					needNewCurveSegment = false;
					commonStraightLength = 0.0D;
				} else {
					// While straight distance stays at or under 50, the small turn and the step
					// length still count toward the open curve.
					segment.setCurvature(segment.getCurvature() + turnAgle);
					segment.setLongitude(segment.getLongitude()
							+ lengthBtoC);
				}

			} else {
				straightCount = 0;
				commonStraightLength = 0.0D;

				if (needNewCurveSegment) {
					double curTurnAngle = signedTurnAngle(
							routePoints.get(i), routePoints.get(i + 1),
							routePoints.get(i + 2));
					// A sign flip against the previous turn closes the curve at i+1, so an S-bend
					// yields separate segments.
					if (((curTurnAngle < 0.0D) && (lastTurnAngle > 0.0D))
							|| ((curTurnAngle > 0.0D) && (lastTurnAngle < 0.0D))) {

						segment.setEndIndex(i + 1);
						if (segment.getEndIndex() - segment.getStartIndex() > 8) {
							if (segment.getCurvature() > 9.999999747378752E-006D) {
								segment.setLatitude(segment.getLongitude() * 180.0D / 3.141592653589793D / segment.getCurvature());
							}

							curveSegments.add(segment);

						}

						segment = new CurveSegment();
						commonStraightLength = 0.0D;
						needNewCurveSegment = false;
					} else {
						segment.setCurvature(segment.getCurvature() + turnAgle);
						// commonStraightLength was reset to 0 earlier in this branch, so only the
						// B-to-C length is added here.
						commonStraightLength += GeoMath.distanceBetween(
								routePoints.get(i + 1),
								routePoints.get(i + 2));
						segment.setLongitude(segment.getLongitude()
								+ commonStraightLength);
						lastTurnAngle = curTurnAngle;
					}

				} else if (!needNewCurveSegment) {
					// The first turn of 5 degrees or more opens a segment at i, recording its
					// angle, its direction, and the A-to-B plus B-to-C lengths.
					segment = new CurveSegment();
					segment.setStartIndex(i);
					segment.setCurvature(turnAgle);
					lastTurnAngle = signedTurnAngle(routePoints.get(i),
							routePoints.get(i + 1), routePoints.get(i + 2));

					segment.setLongitude(lengthAtoB + GeoMath.distanceBetween(
							routePoints.get(i + 1), routePoints.get(i + 2)));

					needNewCurveSegment = true;
				}
			}
		}
		return curveSegments;
	}

	/**
	 * Returns the unsigned turn between bearings a→b and b→c, wrapped into -180..180 first.
	 * Example: bearings 350 then 10 give -340, which wraps to 20.
	 */
	private static double turnAngle(LatLng a, LatLng b, LatLng c) {
		double angle1 = GeoMath.bearing(a, b);
		double angle2 = GeoMath.bearing(b, c);

		double turnAngle = angle2 - angle1;
		if (turnAngle > 180.0D)
			turnAngle -= 360.0D;
		else if (turnAngle < -180.0D)
			turnAngle = angle2 + 360.0D - angle1;

		return Math.abs(turnAngle);
	}

	/**
	 * Applies the same wrap as turnAngle but keeps the sign, which is used to compare turn
	 * direction.
	 */
	private static double signedTurnAngle(LatLng a, LatLng b, LatLng c) {
		double angle1 = GeoMath.bearing(a, b);
		double angle2 = GeoMath.bearing(b, c);
		double turnAngle = angle2 - angle1;
		if (turnAngle > 180.0D) {
			turnAngle -= 360.0D;
		} else if (turnAngle < -180.0D) {
			turnAngle = angle2 + 360.0D - angle1;
		}
		return turnAngle;
	}
}

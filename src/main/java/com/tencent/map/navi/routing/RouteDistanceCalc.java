/*
 * Route-length and travel-time helpers over a LatLng polyline and an attached position.
 * distanceAlongRoute sums segment lengths from the attached point forward to a target index.
 * distanceToPoint adds a straight hop from that index to a given coordinate, or from the attached
 * point once it is at or past the index. estimateTravelTime scales path lengths by each
 * TrafficItem's time per distance, and toMinutesCeil turns seconds into whole minutes.
 */
package com.tencent.map.navi.routing;

import app.util.GeoMath;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 余程时间计算
 */
public class RouteDistanceCalc {
	/**
	 * Distance from the attached position to coor, in the same units as GeoMath.distanceBetween,
	 * truncated to int; any null, empty or out-of-range input yields 0.
	 */
	public static int distanceToPoint(ArrayList<LatLng> routePoints,
			NavAttachedPoint attachedPoint, int coorStart, LatLng coor) {
		if ((routePoints == null) || (routePoints.isEmpty()))
			return 0;
		if (coorStart >= routePoints.size()) {
			return 0;
		}
		LatLng start = routePoints.get(coorStart);
		if ((start == null) || (coor == null))
			return 0;
		NavAttachedPoint realAttachedPoint;
		// A null attachedPoint is treated as attached at point 0, with prePointIndex 0.
		if (attachedPoint == null) {
			realAttachedPoint = new NavAttachedPoint();
			realAttachedPoint.prePointIndex = 0;
			realAttachedPoint.attached = routePoints.get(0);
			realAttachedPoint.isValidAttach = true;
		} else {
			realAttachedPoint = attachedPoint;
		}

		// When coor exactly equals the point at coorStart, the hop would be zero, so only the
		// along-route part is returned.
		if ((start.getLongitude() == coor.getLongitude())
				&& (start.getLatitude() == coor.getLatitude())) {
			return distanceAlongRoute(routePoints, realAttachedPoint,
					coorStart);
		}
		// Once the attachment is at or past coorStart, distanceAlongRoute gives 0, and the hop is
		// measured from the attached position rather than from the route point.
		return (int) (distanceAlongRoute(routePoints, realAttachedPoint,
				coorStart)
				+ GeoMath.distanceBetween(realAttachedPoint.prePointIndex >= coorStart ? realAttachedPoint.attached
						: start, coor));
	}

	public static int distanceAlongRoute(ArrayList<LatLng> routePoints,
			NavAttachedPoint attachedPoint, int coorStart) {
		double length = 0.0D;
		if ((routePoints == null) || (routePoints.isEmpty())) {
			return 0;
		}
		NavAttachedPoint realAttachedPoint;
		if (attachedPoint == null) {
			realAttachedPoint = new NavAttachedPoint();
			realAttachedPoint.prePointIndex = 0;
			realAttachedPoint.attached = routePoints.get(0);
			realAttachedPoint.isValidAttach = true;
		} else {
			realAttachedPoint = attachedPoint;
		}
		int prePointIndex = realAttachedPoint.prePointIndex;

		// Returns 0 for a prePointIndex of -1, for a target at or behind the attachment, for
		// indices outside the list, and for coorStart 0.
		if (prePointIndex == -1) {
			return 0;
		}
		if (prePointIndex >= coorStart) {
			return 0;
		}

		int size = routePoints.size();
		if ((size <= prePointIndex) || (size <= coorStart)) {
			return 0;
		}

		if (coorStart == 0) {
			return 0;
		}
		LatLng start;
		// When the attachment is valid, the first hop starts at the attached position, or at
		// location if attached is null. Otherwise it starts at the previous route point, and later
		// hops follow route points up to coorStart. Example: prePointIndex 2 and coorStart 5 sum
		// start→p3, p3→p4 and p4→p5.
		if (realAttachedPoint.isValidAttach) {
			start = realAttachedPoint.attached;
			if (start == null) {
				start = realAttachedPoint.location;
			}
		} else
			start = routePoints.get(prePointIndex);
		for (int i = prePointIndex; i < coorStart; i++)
			if (i == prePointIndex) {
				// Null points are skipped rather than causing a failure, so a gap shortens the
				// sum.
				if ((start != null) && (routePoints.get(prePointIndex + 1) != null)) {
					length += GeoMath.distanceBetween(start,
							routePoints.get(prePointIndex + 1));
				}
			} else if ((routePoints.get(i) != null)
					&& (routePoints.get(i + 1) != null))
				length += GeoMath.distanceBetween(routePoints.get(i),
						routePoints.get(i + 1));

		return (int) length;
	}

	/**
	 * Estimates time in the units of TrafficItem.getTime, from attached through point
	 * startIndex2+1 to endIndex2, by scaling distance by each item's time/distance ratio. Returns
	 * 0 when the range is empty or the inputs are missing.
	 */
	public static double estimateTravelTime(ArrayList<TrafficItem> trafficItems,
			ArrayList<LatLng> routePoints, int startIndex2, LatLng attached,
			int endIndex2) {
		double time = 0.0D;
		int startIndex = startIndex2;
		int endIndex = endIndex2;
		if (startIndex >= endIndex) {
			return 0.0D;
		}
		if ((trafficItems == null) || (trafficItems.size() <= 0)) {
			return time;
		}
		if ((routePoints == null) || (routePoints.size() <= 0)) {
			return time;
		}

		if (startIndex + 1 >= routePoints.size()) {
			return time;
		}
		int size = trafficItems.size();
		// startIndex is set to -1 once the item holding the start has been passed
		for (int i = 0; i < size; i++) {
			TrafficItem trafficItem = trafficItems.get(i);

			if ((trafficItem == null) || (trafficItem.getDistance() == 0)) {
				continue;
			}
			// When start and end fall inside one item, the distance from attached to endIndex is
			// multiplied by that item's time per distance. Example: a distance of 300 in an item
			// with distance 1000 and time 120 gives 36.
			if ((startIndex >= trafficItem.getFromIndex())
					&& (startIndex < trafficItem.getToIndex())
					&& (endIndex < trafficItem.getToIndex())) {
				time = GeoMath.distanceBetween(attached, routePoints.get(startIndex + 1)) + pathLength(routePoints, startIndex + 1, endIndex);

				time = time * trafficItem.getTime() / trafficItem.getDistance();

				return time;
			}
			// When only the start falls inside this item, the time covers attached up to the
			// item's toIndex, and startIndex is then marked as passed with -1.
			if ((startIndex >= trafficItem.getFromIndex())
					&& (startIndex < trafficItem.getToIndex())) {

				time = GeoMath.distanceBetween(attached, routePoints.get(startIndex + 1)) + pathLength(routePoints, startIndex + 1, trafficItem.getToIndex());

				time = time * trafficItem.getTime() / trafficItem.getDistance();
				startIndex = -1;

				continue;
			}
			// After the start, each fully covered item adds its whole time. The item holding
			// endIndex adds a pro-rated share and then stops the loop. Items before the start item
			// add nothing.
			if (startIndex == -1) {
				if ((endIndex >= trafficItem.getFromIndex())
						&& (endIndex < trafficItem.getToIndex())) {

					time += pathLength(routePoints, trafficItem.getFromIndex(), endIndex)
							* trafficItem.getTime() / trafficItem.getDistance();
					break;
				}

				time += trafficItem.getTime();
			}
		}

		return time;
	}

	private static double pathLength(ArrayList<LatLng> routePoints, int startIndex, int endIndex) {
		double length = 0.0D;
		// Sums point-to-point lengths from startIndex to endIndex. An endIndex past the last point
		// gives 0 rather than a partial sum.
		if ((routePoints == null) || (endIndex >= routePoints.size())) {
			return length;
		}
		
		for (int i = startIndex; i < endIndex; i++) {
			length += GeoMath.distanceBetween(routePoints.get(i), routePoints.get(i + 1));
		}

		return length;
	}

	/**
	 * Rounds up to whole minutes with a floor of 1: 61 gives 2, 60 gives 1, and 0 or a negative
	 * value gives 1.
	 */
	public static int toMinutesCeil(int seconds) {
		int minute = seconds / 60 + (seconds % 60 > 0 ? 1 : 0);
		return minute > 0 ? minute : 1;
	}
}

/*
 * A base navigation listener that records state from callbacks for package classes to read: the
 * last valid attached location, the final route point as the destination, the latest navigation
 * data, the off-route count, start and stop times, and recalculation counts. The remaining
 * callbacks do nothing, and onVoiceBroadcast returns 0. The fields are package-private, and reset
 * clears most of them so the next session starts fresh.
 */
package com.tencent.map.navi.listener2;

import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.base.NaviBeaconComponent;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public abstract class AbstractNaviListener extends NaviBeaconComponent
		implements TencentNaviListener {

	LatLng destination;
	NavigationData naviData;
	AttachedLocation attachedLocation;
	int offRouteCount;
	long startTimeMillis;
	long stopTimeMillis;
	int recalcCount;
	/**
	 * Counts only forced recalculations, so it is never larger than recalcCount.
	 */
	int forcedRecalcCount;

	/**
	 * Not a listener callback, so a caller must invoke it. A forced recalculation raises both
	 * counters: two calls, one of them forced, leave recalcCount at 2 and forcedRecalcCount at 1.
	 */
	public void countRecalc(boolean force) {
		++recalcCount;
		if (force) {
			++forcedRecalcCount;
		}
	}

	/**
	 * stopTimeMillis is not cleared here. It is overwritten at the next onStopNavi.
	 */
	public void reset() {
		destination = null;
		naviData = null;
		attachedLocation = null;
		offRouteCount = 0;
		startTimeMillis = 0;
		recalcCount = forcedRecalcCount = 0;
	}

	@Override
	public void onOffRoute() {
		++offRouteCount;
	}

	@Override
	public void onStartNavi() {
		// Uses wall-clock time, so a change to the system clock during a session shifts the
		// measured duration.
		startTimeMillis = System.currentTimeMillis();
	}

	@Override
	public void onStopNavi() {
		stopTimeMillis = System.currentTimeMillis();
	}

	@Override
	public int onVoiceBroadcast(NaviTts tts) {
		return 0;
	}

	@Override
	public void onUpdateAttachedLocation(AttachedLocation location) {
		// A null or invalid location is dropped and the last good one is kept, so a later distance
		// calculation uses the most recent valid fix.
		if (location != null && location.isValid()) {
			attachedLocation = location;
		}
	}

	@Override
	public void onUpdateCurrentRoute(RouteData routeData) {
		if (routeData != null) {
			List<LatLng> routePoints = routeData.getRoutePoints();
			if (routePoints != null && !routePoints.isEmpty()) {
				// The destination is taken as the last point of the route polyline. A null or
				// empty route keeps the previous destination.
				destination = routePoints.get(routePoints.size() - 1);
			}
		}
	}

	@Override
	public void onUpdateNavigationData(NavigationData naviData) {
		// A null update is ignored, so the last non-null data is kept.
		if (naviData != null) {
			this.naviData = naviData;
		}
	}

	@Override
	public void onChangeRes(boolean nightMode) {
		// empty
	}

	@Override
	public void onArrivedDestination() {
		// empty
	}

	@Override
	public void onGpsRssiChanged(int rssi) {
		// empty
	}

	@Override
	public void onGpsStrongNotify() {
		// empty
	}

	@Override
	public void onGpsWeakNotify() {
		// empty
	}

	@Override
	public void onGpsStatusChanged(boolean available) {
		// empty
	}

}

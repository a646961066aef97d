/*
 * At the end of navigation, turns the state gathered by AbstractNaviListener into a single stats
 * record and sends it as a string map through BeaconHelper.sendNavEvent. It then calls onDestroy
 * and reset so the next session starts from cleared counters. The constructor sets up the beacon
 * with the given context before any event is sent.
 */
package com.tencent.map.navi.listener2;

import app.util.GeoMath;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;

import java.util.HashMap;

public class NaviStatsReporter extends AbstractNaviListener {

	public NaviStatsReporter(Context context) {
		super.initBeacon(context);
	}

	public <T> void sendStats(T stats) {
		// Anything that is not a StatsRecord, including null, is silently dropped.
		if (stats instanceof StatsRecord) {
			BeaconHelper.sendNavEvent(((StatsRecord) stats).toMap());
		}
	}

	@Override
	public void onStopNavi() {
		// The superclass call must come first so that stopTimeMillis is set before buildStats
		// reads it.
		super.onStopNavi();
		sendStats(buildStats());
		super.onDestroy();
		// Reset runs after the send, because running it earlier would report zero counts and null
		// state.
		super.reset();
	}

	private StatsRecord buildStats() {
		StatsRecord stats = new StatsRecord();
		stats.yawCount = offRouteCount;
		// For example, a start of 1,000 ms and a stop of 91,500 ms give 90 seconds, since integer
		// division truncates. The value is meaningful only when onStartNavi ran this session,
		// because reset sets startTimeMillis to 0.
		stats.usedTime = (stopTimeMillis - startTimeMillis) / 1000;
		if (naviData != null) {
			// Minutes (the route's unit) to seconds like usedTime, so a left time of 12 becomes 720.
			stats.timeLeft = naviData.getLeftTime() * 60;
			stats.routeDistanceLeft = naviData.getLeftDistance();
		}
		// Both the attached location and the destination are needed. Otherwise beelineDistanceLeft
		// stays at -1.
		if (attachedLocation != null && destination != null) {
			// The cast to int drops any fractional part of the distance.
			stats.beelineDistanceLeft = (int) GeoMath.distanceBetween(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude(),
					destination.getLatitude(), destination.getLongitude());
		}
		// No enlarged view is reported to this listener, so the enlarge counts stay 0.
		return stats;
	}

	/**
	 * 数据上报的数据模型
	 */
	static class StatsRecord {

		int yawCount;
		long usedTime; // sec
		/**
		 * A value of -1 marks that no data was available, which is distinct from a real 0.
		 */
		int timeLeft = -1;
		int routeDistanceLeft = -1;
		int beelineDistanceLeft = -1;
		int enlargeTotalCount = 0; // 放大图触发总次数
		int enlargeSuccCount = 0; // 放大图触发成功次数

		/**
		 * Writes every value as a decimal string. The ext key is always present and always empty.
		 */
		HashMap<String, String> toMap() {
			HashMap<String, String> map = new HashMap<>();
			map.put("yaw_count", "" + yawCount);
			map.put("used_time", "" + usedTime);
			map.put("time_left", "" + timeLeft);
			map.put("beeline_distance_left", "" + beelineDistanceLeft);
			map.put("route_distance_left", "" + routeDistanceLeft);
			map.put("enlarge_total_count", "" + enlargeTotalCount);
			map.put("enlarge_succ_count", "" + enlargeSuccCount);
			map.put("ext", "");
			return map;
		}

	}

}

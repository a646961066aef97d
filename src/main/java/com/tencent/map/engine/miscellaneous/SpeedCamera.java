package com.tencent.map.engine.miscellaneous;

import com.tencent.map.navi.data.ElectronicEye;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SpeedCamera extends ElectronicEye {

	/**
	 * 所在的路段Index.
	 */
	private int segment;

	/**
	 * 所在的SegmentIndex.
	 */
	private int index;

	/**
	 * 所在的路段Index.
	 */
	public int getSegment() {
		return segment;
	}

	/**
	 * 所在的SegmentIndex.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * 设置限速值.
	 *
	 * @param speed
	 */
	public void setLimitSpeed(final int speed) {
		// limitSpeed, latlng and distance are fields inherited from ElectronicEye, so these
		// setters write parent state.
		limitSpeed = speed;
	}

	/**
	 * 设置SegmentIndex.
	 *
	 * @param segmentIndex
	 */
	public void setIndex(final int segmentIndex) {
		index = segmentIndex;
	}

	/**
	 * 设置坐标.
	 *
	 * @param point
	 */
	public void setLatLng(final LatLng point) {
		latlng = point;
	}

	/**
	 * 设置路段Index.
	 *
	 * @param segmentIndex
	 */
	public void setSegment(final int segmentIndex) {
		segment = segmentIndex;
	}

	/**
	 * 设置距离起始点的距离.
	 *
	 * @param distance
	 */
	public void setDistance(final int distance) {
		this.distance = distance;
	}

	/**
	 * 占位符，不做任何处理.
	 *
	 * @param p
	 */
	public void setSpeedPlaceholder(final int p) {
	}
}

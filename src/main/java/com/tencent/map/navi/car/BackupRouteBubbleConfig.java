/*
 * Text colors for a backup-route bubble, with time and distance colors for both day and night. The
 * setters chain, and equality and hashing are by value over all four colors.
 */
package com.tencent.map.navi.car;

import android.graphics.Color;

public class BackupRouteBubbleConfig {
	/**
	 * Color.parseColor on a #RRGGBB string yields an opaque color whose alpha byte is 0xFF.
	 */
	private int timeColor = Color.parseColor("#333333");
	private int distanceColor = Color.parseColor("#FF7F7F7F");

	private int timeColorForNight = Color.parseColor("#FFFFFF");
	private int distanceColorForNight = Color.parseColor("#F0F0F0");

	/**
	 * Compares all four colors. equals has already ruled out null and objects of any other class
	 * before calling this.
	 */
	private boolean isEqual(BackupRouteBubbleConfig config) {
		return config.distanceColorForNight == distanceColorForNight
				&& config.distanceColor == distanceColor && config.timeColor == timeColor
				&& config.timeColorForNight == timeColorForNight;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		return isEqual((BackupRouteBubbleConfig) o);
	}

	public int getDistanceColor() {
		return distanceColor;
	}

	public int getDistanceColorForNight() {
		return distanceColorForNight;
	}

	public int getTimeColor() {
		return timeColor;
	}

	public int getTimeColorForNight() {
		return timeColorForNight;
	}

	@Override
	public int hashCode() {
		long temp;
		// Each int color is widened to a double, and its 64-bit pattern is folded to 32 bits by
		// xoring the two halves. Equal ints give equal bits, so hashCode agrees with equals.
		temp = Double.doubleToLongBits(this.timeColor);
		int result = (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.distanceColor);
		// Each step multiplies by 31 before adding, so swapping two colors, for example the day
		// and night time colors, changes the hash.
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.timeColorForNight);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.distanceColorForNight);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Every setter returns this, so a call such as new
	 * BackupRouteBubbleConfig().setTimeColor(a).setDistanceColor(b) can be chained.
	 */
	public BackupRouteBubbleConfig setDistanceColor(int distanceColor) {
		this.distanceColor = distanceColor;
		return this;
	}

	public BackupRouteBubbleConfig setDistanceColorForNight(int distanceColorForNight) {
		this.distanceColorForNight = distanceColorForNight;
		return this;
	}

	public BackupRouteBubbleConfig setTimeColor(int timeColor) {
		this.timeColor = timeColor;
		return this;
	}

	public BackupRouteBubbleConfig setTimeColorForNight(int timeColorForNight) {
		this.timeColorForNight = timeColorForNight;
		return this;
	}
}

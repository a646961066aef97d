package com.tencent.map.engine.miscellaneous;

/**
 * 前方服务区: its name, icon and distance, and the distance of the next one after it (metres).
 */
public class ServiceAreaInfo {

	private String label;

	private String iconPath;

	/**
	 * Both distances are plain int metres with no range check; nothing here rejects a negative or
	 * zero value.
	 */
	private int distance;

	private int nextDistance;

	/**
	 * 服务区名称.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	/**
	 * 服务区图标路径; RestAreaView shows the next area only when it is set.
	 */
	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(final String iconPath) {
		this.iconPath = iconPath;
	}

	/**
	 * 到服务区的距离.
	 */
	public int getDistance() {
		return distance;
	}

	public void setDistance(final int distance) {
		this.distance = distance;
	}

	/**
	 * 到下一个服务区的距离.
	 */
	public int getNextDistance() {
		return nextDistance;
	}

	public void setNextDistance(final int nextDistance) {
		this.nextDistance = nextDistance;
	}
}

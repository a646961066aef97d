/*
 * Stores a road-name label with its icon path and two integer settings, priority and sort order.
 * Each value is kept and returned exactly as given, with no checks.
 */
package com.tencent.map.engine.miscellaneous;

public class RoadNameInfo {

	/**
	 * 当前路段的道路名称label.
	 */
	private String label;

	/**
	 * 当前label对应的图标路径.
	 */
	private String iconPath;

	/**
	 * 当前道路放大点处理策略.
	 */
	private int priority;

	/**
	 * 当前道路名称放大点优先级.
	 */
	private int sortOrder;

	/**
	 * 当前路道路名称label.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * 当前路段label放大点图标路径.
	 */
	public String getIconPath() {
		return iconPath;
	}

	/**
	 * 设置当前路段的道路名称.
	 * 
	 * @param label
	 */
	public void setLabel(final String label) {
		this.label = label;
	}

	/**
	 * 设置当前路段的道路图标路径.
	 * 
	 * @param iconPath
	 */
	public void setIconPath(final String iconPath) {
		this.iconPath = iconPath;
	}

	/**
	 * 当前道路放大点处理策略.
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * 当前道路名称放大点优先级.
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * 当前道路放大点处理策略.
	 * 
	 * @param proc
	 */
	public void setPriority(final int proc) {
		// Any integer is accepted, including zero and negative values.
		priority = proc;
	}

	/**
	 * 当前道路名称放大点优先级.
	 * 
	 * @param preprocess
	 */
	public void setSortOrder(final int preprocess) {
		// The argument is stored as the sort order without any range check.
		sortOrder = preprocess;
	}
}

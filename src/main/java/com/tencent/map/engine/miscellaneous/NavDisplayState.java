package com.tencent.map.engine.miscellaneous;

import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavDisplayState {

	/**
	 * 放大点Panel可见性.
	 */
	private boolean visible;

	/**
	 * 可视化位置.
	 */
	private LatLng position;

	/**
	 * 偏移角度.
	 */
	private float rotation;

	/**
	 * 缩放比例.
	 */
	private float zoomLevel;

	/**
	 * 放大点模式.
	 */
	private int mode;

	/**
	 * 放大点俯仰角.
	 */
	private int pitch;

	/**
	 * 放大点宽度.
	 */
	private int width;

	/**
	 * 放大点高度.
	 */
	private int height;

	/**
	 * 放大点Panel左上角横坐标.
	 */
	private int left;

	/**
	 * 放大点Panel左上角纵坐标.
	 */
	private int top;

	/**
	 * 放大点诱导牌状态.
	 */
	private int count;

	/**
	 * 放大点诱导牌索引号.
	 */
	private int index;

	/**
	 * 红绿灯数，本类中没有设置方法.
	 */
	private int trafficLights;

	/**
	 * 电子眼限速状态.
	 */
	private int offset;

	/**
	 * 竖向信息.
	 */
	private String title;

	/**
	 * 平行路信息.
	 */
	private ParallelRoadStatus parallelRoadStatus;

	/**
	 * 放大点Panel可见性.
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * 可视化位置.
	 */
	public LatLng getPosition() {
		return position;
	}

	/**
	 * 偏移角度.
	 */
	public float getRotation() {
		return rotation;
	}

	/**
	 * 缩放比例.
	 */
	public float getZoomLevel() {
		return zoomLevel;
	}

	/**
	 * 放大点模式.
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * 放大点俯仰角.
	 */
	public int getPitch() {
		return pitch;
	}

	/**
	 * 放大点宽度.
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 放大点高度.
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * 放大点Panel左上角横坐标.
	 */
	public int getLeft() {
		return left;
	}

	/**
	 * 放大点Panel左上角纵坐标.
	 */
	public int getTop() {
		return top;
	}

	/**
	 * 红绿灯数.
	 */
	public int getTrafficLights() {
		return trafficLights;
	}

	/**
	 * 电子眼限速状态.
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * 放大点Panel可见性.
	 * 
	 * @param visible
	 */
	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	/**
	 * 可视化位置.
	 * 
	 * @param position
	 */
	public void setPosition(final LatLng position) {
		this.position = position;
	}

	/**
	 * 偏移角度.
	 * 
	 * @param rotation
	 */
	public void setRotation(final float rotation) {
		this.rotation = rotation;
	}

	/**
	 * 缩放比例.
	 * 
	 * @param zoomLevel
	 */
	public void setZoomLevel(final float zoomLevel) {
		this.zoomLevel = zoomLevel;
	}

	/**
	 * 放大点模式.
	 * 
	 * @param mode
	 */
	public void setMode(final int mode) {
		this.mode = mode;
	}

	/**
	 * 放大点俯仰角.
	 * 
	 * @param pitch
	 */
	public void setPitch(final int pitch) {
		this.pitch = pitch;
	}

	/**
	 * 放大点宽度.
	 * 
	 * @param width
	 */
	public void setWidth(final int width) {
		this.width = width;
	}

	/**
	 * 放大点高度.
	 * 
	 * @param height
	 */
	public void setHeight(final int height) {
		this.height = height;
	}

	/**
	 * 放大点Panel左上角横坐标.
	 * 
	 * @param left
	 */
	public void setLeft(final int left) {
		this.left = left;
	}

	/**
	 * 放大点Panel左上角纵坐标.
	 * 
	 * @param top
	 */
	public void setTop(final int top) {
		this.top = top;
	}

	/**
	 * 电子眼限速状态.
	 * 
	 * @param offset
	 */
	public void setOffset(final int offset) {
		this.offset = offset;
	}

	/**
	 * 放大点诱导牌状态.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 放大点诱导牌索引号.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * 放大点诱导牌状态.
	 * 
	 * @param count
	 */
	public void setCount(final int count) {
		this.count = count;
	}

	/**
	 * 放大点诱导牌索引号.
	 * 
	 * @param index
	 */
	public void setIndex(final int index) {
		this.index = index;
	}

	/**
	 * 设置标题.
	 * 
	 * @param title
	 */
	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * 不做任何处理.
	 * 
	 * @param hint
	 */
	public void setHint(final String hint) {
	}

	/**
	 * 不做任何处理.
	 * 
	 * @param tip
	 */
	public void setTip(final String tip) {
	}

	/**
	 * 平行路信息.
	 * 
	 * @param status
	 */
	public void setParallelRoadStatus(
			final ParallelRoadStatus status) {
		this.parallelRoadStatus = status;
	}

	/**
	 * 平行路信息.
	 */
	public ParallelRoadStatus getParallelRoadStatus() {
		return parallelRoadStatus;
	}

	/**
	 * 竖向信息.
	 */
	public String getTitle() {
		return title;
	}
}

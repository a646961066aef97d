/*
 * Mutable holder for one traffic event on a route. It carries two int bounds (coorStart and
 * coorEnd), start and end LatLng points, ids and type codes, a length, a message, report time and
 * reporter, a shape, a speed and a time stamp. Each getter returns the stored field, and each
 * setter overwrites it without checks. Every field stays 0, 0.0 or null until it is set.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteTrafficEvent {
	/**
	 * Nothing here checks that coorStart is at most coorEnd, or that either is non-negative.
	 */
	private int coorEnd;
	private int coorStart;
	/**
	 * The setters store the LatLng reference they are given, so later changes to that object show
	 * through getEndPoint and getStartPoint.
	 */
	private LatLng endPoint;
	private int eventId;
	private int eventType;
	private int informType;
	private double length;
	/**
	 * May be null: setMsg accepts null and getMsg returns it unchanged.
	 */
	private String msg;
	/**
	 * Stored as a long, while timeStamp is an int; the two are independent, and nothing converts
	 * one into the other.
	 */
	private long reportTime;
	private int reportUserId;
	private int shapeType;
	private int speed;
	private LatLng startPoint;
	private int timeStamp;

	public int getCoorEnd() {
		return this.coorEnd;
	}

	public int getCoorStart() {
		return this.coorStart;
	}

	public LatLng getEndPoint() {
		return this.endPoint;
	}

	public int getEventId() {
		return this.eventId;
	}

	public int getEventType() {
		return this.eventType;
	}

	public int getInformType() {
		return this.informType;
	}

	public double getLength() {
		return this.length;
	}

	public String getMsg() {
		return this.msg;
	}

	public long getReportTime() {
		return this.reportTime;
	}

	public int getReportUserId() {
		return this.reportUserId;
	}

	public int getShapeType() {
		return this.shapeType;
	}

	public int getSpeed() {
		return this.speed;
	}

	public LatLng getStartPoint() {
		return this.startPoint;
	}

	public int getTimeStamp() {
		return this.timeStamp;
	}

	public void setCoorEnd(int coorEnd) {
		this.coorEnd = coorEnd;
	}

	public void setCoorStart(int coorStart) {
		this.coorStart = coorStart;
	}

	public void setEndPoint(LatLng endPoint) {
		this.endPoint = endPoint;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setInformType(int informType) {
		this.informType = informType;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setReportTime(long reportTime) {
		this.reportTime = reportTime;
	}

	public void setReportUserId(int reportUserId) {
		this.reportUserId = reportUserId;
	}

	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setStartPoint(LatLng startPoint) {
		this.startPoint = startPoint;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}
}

/*
 * Describes a named piece of road by name, grade, function class, start and end numbers, and a
 * GeoPoint. The no-argument constructor leaves point null and every number 0. The four-argument
 * constructor sets only the name, start number and point, leaving endNum, grade and funcClass at
 * 0.
 */
package com.tencent.map.navi.data;

import com.tencent.map.navi.beacon.GeoPoint;

public class RoadName {

    // 道路名
    private String roadName = "";
	// 道路类型
	private int grade;
	// 功能级别
	private int funcClass;
     // 起始位置
    private int startNum;
     // 终止位置
    private int endNum;
    /**
     * Null unless setPoint or the four-argument constructor supplies one.
     */
    private GeoPoint point;
    
	public RoadName() {
        
    }
    
	/**
     * 获取终止位置
     */
    public int getEndNum() {
        return endNum;
    }
	
    /**
	 * 获取道路功能级别
     */
    public int getFuncClass() {
        return funcClass;
    }
    
    /**
     * 获取道路类型
     */
    public int getGrade() {
        return grade;
    }
    
    /**
     * 获取位置经纬度点
     * @return GeoPoint 
     */
    public GeoPoint getPoint() {
        return point;
    }
    
    /**
     * 获取道路名
     * @return String RoadName
     */
    public String getRoadName() {
        return roadName;
    }
    
    /**
     * 获取起始位置
     */
    public int getStartNum() {
        return startNum;
    }
    
    /**
     * 设置终止位置
     */
    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }
    
    /**
     * 设置道路功能级别
     */
    public void setFuncClass(int funcClass) {
        this.funcClass = funcClass;
    }
    
    /**
     * 设置道路类型
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }
    
    /**
     * 设置位置点
     */
    public void setPoint(GeoPoint point) {
        this.point = point;
    }
    
    /**
     * 设置道路名 
     */
    public void setRoadName(String roadName) {
        // Stores null as given, unlike the four-argument constructor, so getRoadName can return
        // null after this call.
        this.roadName = roadName;
    }
    
    /**
     * 设置起始位置
     */
    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
    
    public RoadName(int startNum, int x, int y, String roadName) {
        // Turns a null name into "", so an object built here never reports a null road name until
        // setRoadName changes it.
        this.roadName = (roadName == null) ? "" : roadName;
        this.startNum = startNum;
        // y is passed as GeoPoint's first argument and x as its second, the reverse of this
        // constructor's own parameter order.
        point = new GeoPoint(y, x);
    }
}

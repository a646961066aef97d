/*
 * Holds one snapshot of guidance state: roads, distances, speeds, turn icons, tips, waypoint info
 * and speed-monitor data. It is a plain mutable bean that is filled through setters and read
 * through getters. No method derives one field from another, and each setter stores its argument
 * as given. The two icon setters are the only exception: they return early when handed the Bitmap
 * reference already held. No field is synchronized or volatile, and the lists and bitmaps are kept
 * by reference rather than copied.
 */
package com.tencent.map.navi.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class NavigationData {
    private String mCurrentRoadName;
    private int mDistanceToNextRoad;
    private int mCurrentSpeed;
    /**
     * Starts at 0, the same value an unset int would hold, so toString prints limitSpeed:0 before
     * any setLimitSpeed call.
     */
    private int mLimitSpeed = 0;
    private Bitmap mTurnIcon;
    private Bitmap mNextTurnIcon;
    private int mLeftTime;
    private int mLeftDistance;
    private String mNextRoadName;
    private boolean isShowingTipsMap;
    private boolean isSpeedingReminder;
    private String tipsText;
    /**
     * Stored and returned by reference, so edits made to the list after setToWayPointInfos, or
     * through getToWayPointInfos, show up in this object. It is null until set.
     */
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;
    /**
     * Both turn-direction fields start at -1, unlike the other int fields, which start at 0. A
     * fresh object therefore reports -1 from getTurnDirection and getNextNextTurnDirection until
     * their setters run.
     */
    private int mTurnDirection = -1;
    private int mNextNextTurnDirection = -1;
    private ElectronicEye electronicEye;
    private TNKSpeedMonitorStatus speedMonitorStatus;
    private String exitName;
    private int nextMapTotalDistance;
    private int nextMapRemainingDistance;
    private int remainTrafficLightCount;
    
    
    
    public int getNextMapRemainingDistance() {
        return nextMapRemainingDistance;
    }
    public int getNextMapTotalDistance() {
        return nextMapTotalDistance;
    }
    /** 获取出口名称 */
    public String getExitName() {
        return exitName;
    }
    /** 获取当前道路名称（例如：中关村大街） */
    public String getCurrentRoadName() {
        return mCurrentRoadName;
    }
    /** 获取当前车速 */
    public int getCurrentSpeed() {
        return mCurrentSpeed;
    }
    /** 获取当前位置与下一路口的距离 */
    public int getDistanceToNextRoad() {
        return mDistanceToNextRoad;
    }
    /** 获取电子眼信息 */
    public ElectronicEye getElectronicEye() {
        return electronicEye;
    }
    /** 获取限速信息 */
    public int getLimitSpeed() {
        return mLimitSpeed;
    }
    /** 获取剩余距离 */
    public int getLeftDistance() {
        return mLeftDistance;
    }
    /** 获取剩余时间 */
    public int getLeftTime() {
        return mLeftTime;
    }
    public int getNextNextTurnDirection() {
        return mNextNextTurnDirection;
    }
    /** 获取下一道路名称 */
    public String getNextRoadName() {
        return mNextRoadName;
    }
    /** 获取下一转向标志 */
    public Bitmap getNextTurnIcon() {
        return mNextTurnIcon;
    }
    /** 获取剩余红路灯 */
    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }
    public TNKSpeedMonitorStatus getSpeedMonitorStatus() {
        return speedMonitorStatus;
    }
    /** 获取提示文字 */
    public String getTipsText() {
        return tipsText;
    }
    /** 获取经由点 */
    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        // Returns the live list, not a copy, and returns null if setToWayPointInfos was never
        // called.
        return toWayPointInfos;
    }
    /** 获取转向信息 */
    public int getTurnDirection() {
        return mTurnDirection;
    }
    /** 获取转向标志 */
    public Bitmap getTurnIcon() {
        return mTurnIcon;
    }
    public boolean isShowingTipsMap() {
        return isShowingTipsMap;
    }
    public boolean isSpeedingReminder() {
        return isSpeedingReminder;
    }
    public void setCurrentRoadName(String currentRoadName) {
        this.mCurrentRoadName = currentRoadName;
    }
    public void setCurrentSpeed(int currentSpeed) {
        this.mCurrentSpeed = currentSpeed;
    }
    public void setDistanceToNextRoad(int distanceToNextRoad) {
        this.mDistanceToNextRoad = distanceToNextRoad;
    }
    public void setElectronicEye(ElectronicEye electronicEye) {
        this.electronicEye = electronicEye;
    }
    public void setExitName(String exitName) {
        this.exitName = exitName;
    }
    public void setLeftDistance(int leftDistance) {
        this.mLeftDistance = leftDistance;
    }
    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }
    public void setLimitSpeed(int limitSpeed) {
        this.mLimitSpeed = limitSpeed;
    }
    public void setNextMapRemainingDistance(int nextMapRemainingDistance) {
        this.nextMapRemainingDistance = nextMapRemainingDistance;
    }
    public void setNextMapTotalDistance(int nextMapTotalDistance) {
        this.nextMapTotalDistance = nextMapTotalDistance;
    }
    public void setNextNextTurnDirection(int nextNextTurnDirection) {
        this.mNextNextTurnDirection = nextNextTurnDirection;
    }
    public void setNextRoadName(String nextRoadName) {
        this.mNextRoadName = nextRoadName;
    }
    public void setNextTurnIcon(Bitmap nextTurnIcon) {
        // Compares references, not pixel content. A different Bitmap with equal pixels is still
        // stored, and passing null while the field is already null returns here.
        if(mNextTurnIcon==nextTurnIcon){
            return;
        }
        
        this.mNextTurnIcon = nextTurnIcon;
    }
    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }
    public void setShowingTipsMap(boolean isShowingTipsMap) {
        this.isShowingTipsMap = isShowingTipsMap;
    }
    public void setSpeedingReminder(boolean isSpeedingReminder) {
        this.isSpeedingReminder = isSpeedingReminder;
    }
    public void setSpeedMonitorStatus(TNKSpeedMonitorStatus speedMonitorStatus) {
        this.speedMonitorStatus = speedMonitorStatus;
    }
    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }
    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }
    public void setTurnDirection(int turnDirection) {
    	this.mTurnDirection = turnDirection;
    }
    public void setTurnIcon(Bitmap turnIcon) {
        // Same reference check as setNextTurnIcon: only the very same Bitmap object, or null when
        // the field is null, skips the assignment.
        if(mTurnIcon==turnIcon){
            return;
        }
        this.mTurnIcon = turnIcon;
    }
	
    @Override
    public String toString() {
        // Prints only seven fields; icons, tips, waypoints, eye and monitor data are left out. The
        // distanceToEnd label shows mLeftDistance. A fresh object prints {limitSpeed:0, speed:0,
        // currentRoad:null, nextRoad:null, distanceToNextRoad:0, distanceToEnd:0, leftTime:0}.
        return "{limitSpeed:" + mLimitSpeed +
                ", speed:" + mCurrentSpeed +
                ", currentRoad:" + mCurrentRoadName +
                ", nextRoad:" + mNextRoadName +
                ", distanceToNextRoad:" + mDistanceToNextRoad +
                ", distanceToEnd:" + mLeftDistance +
                ", leftTime:" + mLeftTime + "}";
    }


}

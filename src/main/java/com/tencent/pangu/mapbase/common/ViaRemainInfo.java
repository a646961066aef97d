/*
 * Public-field holder for remaining distance, time and energy at a via point, plus its coordinate.
 */
package com.tencent.pangu.mapbase.common;

public class ViaRemainInfo {
    public int remainDist;       //距途经点距离
    public int remainTime;       //到达途经点剩余时间
    public float remainEnergy;   //途经点处剩余电量
    public GeoCoordinate pos;    //途径点位置坐标
}

package com.tencent.map.navi.data;

/**
 * Outcome of a car route calculation, handed to CalcRouteCallback and the recalculation
 * callbacks. The car engine that fills it is native; no Java code reads its content.
 */
public class CalcRouteResult {
}

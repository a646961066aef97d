package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.poi.Poi;

/**
 * 规划导航信息
 *
 */
public class RoutePoi extends Poi {

}

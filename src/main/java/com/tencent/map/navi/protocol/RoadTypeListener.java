/*
 * Callback that receives a road type update as one int.
 */
package com.tencent.map.navi.protocol;

public interface RoadTypeListener {
    void onUpdateRoadType(int i);
}

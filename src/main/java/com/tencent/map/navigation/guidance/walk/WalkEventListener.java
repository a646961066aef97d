/*
 * Walking-navigation listener that adds a tips-arrival callback to the shared green-travel events;
 * onTipsArrive does nothing unless overridden.
 */
package com.tencent.map.navigation.guidance.walk;

import com.tencent.map.navigation.guidance.base.GreenTravelEventListener;
import com.tencent.map.navigation.guidance.data.WalkTipsArriveStatusInfo;

public class WalkEventListener extends GreenTravelEventListener {
    public void onTipsArrive(WalkTipsArriveStatusInfo walkTipsArriveStatusInfo) {
    }
}

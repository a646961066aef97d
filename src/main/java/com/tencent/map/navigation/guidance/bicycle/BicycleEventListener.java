/*
 * Bicycle-specific listener type that adds nothing to the shared green-travel callbacks.
 */
package com.tencent.map.navigation.guidance.bicycle;

import com.tencent.map.navigation.guidance.base.GreenTravelEventListener;

public class BicycleEventListener extends GreenTravelEventListener {
}

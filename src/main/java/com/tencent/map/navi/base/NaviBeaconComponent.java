/*
 * Base class whose initBeacon passes a context straight to BeaconHelper.init, and whose onDestroy
 * is an empty hook that subclasses may override.
 */
package com.tencent.map.navi.base;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;

public abstract class NaviBeaconComponent {

	public void initBeacon(Context context) {
		BeaconHelper.init(context);
	}

	public void onDestroy() {
		// empty
	}

}

/*
 * Adds an abstract route-matching check and a receiver for converted match results to
 * GeoLocationObserver.
 */
package com.tencent.map.location.core;

import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public abstract class MatchLocationObserver extends GeoLocationObserver {
    public abstract boolean isRouteMatchActive();

    public abstract void onMatchLocationInfo(MatchLocationInfo locationInfo);
}

// Stand-in for the location SDK (a device positioning service; not rebuilt here): the set-up of
// route matching.
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * Preferences and resource paths for TencentLocationAdapter.initRouteMatch.
 */
public class LocationConfig {
    private LocationPreference locationPreference;
    private ResourceConfig resConfig;

    public void setLocationPreference(LocationPreference locationPreference) {
        this.locationPreference = locationPreference;
    }

    public void setResConfig(ResourceConfig resConfig) {
        this.resConfig = resConfig;
    }
}

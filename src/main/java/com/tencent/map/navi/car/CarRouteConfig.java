/*
 * Pairs the color config for the main route with the one for accompanying routes. Because the
 * constructor is private, createConfig is the only way to obtain one, and it fills both with the
 * default configs. The setters ignore null, so neither getter ever returns null.
 */
package com.tencent.map.navi.car;

public final class CarRouteConfig {
    private CarRouteColorConfig mainRouteColorConfig;
    private CarRouteColorConfig accompanyRouteColorConfig;

    private CarRouteConfig() {

    }

    /**
     * Example: createConfig().getMainRouteColorConfig().getDayRouteColor() returns the palette
     * built from createDayMainBuilder.
     */
    public static CarRouteConfig createConfig() {
        return new CarRouteConfig().setMainRouteColorConfig(CarRouteColorConfig
                .createMainRouteConfig()).setAccompanyRouteColorConfig(CarRouteColorConfig
                .createAccompanyRouteConfig());
    }

    public CarRouteColorConfig getAccompanyRouteColorConfig() {
        return accompanyRouteColorConfig;
    }

    public CarRouteColorConfig getMainRouteColorConfig() {
        return mainRouteColorConfig;
    }

    /**
     * A null argument leaves the current config in place. Returns this so calls can be chained.
     */
    public CarRouteConfig setAccompanyRouteColorConfig(CarRouteColorConfig accompanyRouteColorConfig) {
        if (null != accompanyRouteColorConfig) {
            this.accompanyRouteColorConfig = accompanyRouteColorConfig;
        }
        return this;
    }

    /**
     * Follows the same rule as setAccompanyRouteColorConfig: null is ignored.
     */
    public CarRouteConfig setMainRouteColorConfig(CarRouteColorConfig mainRouteColorConfig) {
        if (null != mainRouteColorConfig) {
            this.mainRouteColorConfig = mainRouteColorConfig;
        }
        return this;
    }
}

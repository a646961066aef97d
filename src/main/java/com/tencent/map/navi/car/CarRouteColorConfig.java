/*
 * Groups the four palettes used to draw one route: fill and stroke, each for day and for night.
 * The private constructor limits creation to two factories, one for the main route and one for
 * accompanying routes. Each factory fills all four palettes from CarRouteColorPalette builders,
 * and the setters ignore null, so no getter can return null.
 */
package com.tencent.map.navi.car;

public class CarRouteColorConfig {
    private CarRouteColorPalette dayRouteColor;
    private CarRouteColorPalette dayRouteStrokeColor;

    private CarRouteColorPalette nightRouteColor;
    private CarRouteColorPalette nightRouteStrokeColor;

    /**
     * Private, so instances come only from the two factories, which set every palette.
     */
    private CarRouteColorConfig() {

    }

    /**
     * Builds fresh palettes from the accompany builders on each call, so two configs never share a
     * palette instance.
     */
    public static CarRouteColorConfig createAccompanyRouteConfig() {
        return new CarRouteColorConfig()
                .setDayRouteColor(CarRouteColorPalette.createAccompanyDayFillBuilder().build())
                .setDayRouteStrokeColor(CarRouteColorPalette.createAccompanyDayStrokeBuilder()
                        .build())
                .setNightRouteColor(CarRouteColorPalette.createAccompanyNightFillBuilder().build())
                .setNightRouteStrokeColor(CarRouteColorPalette.createAccompanyNightStrokeBuilder()
                        .build());
    }

    /**
     * Uses the main-route builders. The night fill and night stroke builders hold the same values
     * as the day ones.
     */
    public static CarRouteColorConfig createMainRouteConfig() {
        return new CarRouteColorConfig()
                .setDayRouteColor(CarRouteColorPalette.createDayMainBuilder().build())
                .setDayRouteStrokeColor(CarRouteColorPalette.createDayMainStrokeBuilder().build())
                .setNightRouteColor(CarRouteColorPalette.createNightMainBuilder().build())
                .setNightRouteStrokeColor(CarRouteColorPalette.createNightMainStrokeBuilder()
                        .build());
    }

    public CarRouteColorPalette getDayRouteColor() {
        return dayRouteColor;
    }

    public CarRouteColorPalette getDayRouteStrokeColor() {
        return dayRouteStrokeColor;
    }

    public CarRouteColorPalette getNightRouteColor() {
        return nightRouteColor;
    }

    public CarRouteColorPalette getNightRouteStrokeColor() {
        return nightRouteStrokeColor;
    }

    /**
     * A null argument is ignored and the current palette kept, so a palette can be replaced but
     * never cleared. The setter returns this so calls can be chained.
     */
    public CarRouteColorConfig setDayRouteColor(CarRouteColorPalette dayRouteColor) {
        if (null != dayRouteColor) {
            this.dayRouteColor = dayRouteColor;
        }
        return this;
    }

    /**
     * Follows the same rule: a null argument is skipped and the method returns this.
     */
    public CarRouteColorConfig setDayRouteStrokeColor(CarRouteColorPalette dayRouteStrokeColor) {
        if (null != dayRouteStrokeColor) {
            this.dayRouteStrokeColor = dayRouteStrokeColor;
        }
        return this;
    }

    /**
     * Follows the same rule: a null argument is skipped and the method returns this.
     */
    public CarRouteColorConfig setNightRouteColor(CarRouteColorPalette nightRouteColor) {
        if (null != nightRouteColor) {
            this.nightRouteColor = nightRouteColor;
        }

        return this;
    }

    /**
     * Follows the same rule: a null argument is skipped and the method returns this.
     */
    public CarRouteColorConfig setNightRouteStrokeColor(CarRouteColorPalette nightRouteStrokeColor) {
        if (null != nightRouteStrokeColor) {
            this.nightRouteStrokeColor = nightRouteStrokeColor;
        }

        return this;
    }
}

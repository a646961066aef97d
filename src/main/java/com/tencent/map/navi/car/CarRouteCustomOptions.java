/*
 * Holds a price per km, a price per minute and a sort option type that defaults to 0.
 * CarRouteSearchOptions keeps one instance of it and delegates price and sort settings here.
 */
package com.tencent.map.navi.car;

public class CarRouteCustomOptions {
    /**
     * Both price fields are public, so they can be assigned directly as well as through setPrice.
     * Unset prices read as 0.0f.
     */
    public float priceOfKm;         // 每km价格
    public float priceOfMinute;     // 每min价格
    private int sortOptionType = 0;

    public float getPriceOfKm() {
        return priceOfKm;
    }

    public float getPriceOfMinute() {
        return priceOfMinute;
    }

    public int getSortOptionType() {
        return sortOptionType;
    }

    /**
     * 设置每km的价格和每分钟的价格
     *
     * @param priceOfKm     每km的价格
     * @param priceOfMinute 每分钟的价格
     */
    public void setPrice(float priceOfKm, float priceOfMinute) {
        this.priceOfKm = priceOfKm;
        this.priceOfMinute = priceOfMinute;
    }

    /**
     * No range check is made, so any int is stored as given.
     */
    public void setSortOptionType(int sortOptionType) {
        this.sortOptionType = sortOptionType;
    }
}

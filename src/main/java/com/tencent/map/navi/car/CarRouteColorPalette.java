/*
 * An immutable set of six ARGB colors, one for each traffic state named in the field comments,
 * used to draw a route line. Palettes are made only through a Builder, which can be obtained only
 * from the static factories. Each factory sets all six colors, so a caller may override any of
 * them before build copies the values into the final fields. The factories cover the accompanying
 * route and the main route, each in day and night variants for fill and stroke.
 */
package com.tencent.map.navi.car;

public final class CarRouteColorPalette {

    /**
     * Each value is packed as 0xAARRGGBB.
     */
    private final int smooth;                           // 畅通
    private final int slow;                             // 缓慢
    private final int verySlow;                         // 很慢
    private final int unknown;                          // 无色
    private final int jam;                              // 拥堵
    /**
     * Every factory uses the same opaque gray, 0xffc2c2c2, for this state.
     */
    private final int erase;                            // 过境

    /**
     * Each literal starts with the alpha byte 0xff, which makes it fully opaque; the trailing
     * comment gives the remaining RGB part.
     */
    public static Builder createAccompanyDayFillBuilder() {
        return new Builder().setSmooth(0xffafdbc7)      // #AFDBC7
                .setSlow(0xfffbee99)                    // #FBEE99
                .setVerySlow(0xfffbb6bb)                // #FBB6BB
                .setUnknown(0xffbfd6ff)                 // #BFD6FF
                .setJam(0xffd6a8a9)                     // #D6A8A9
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * The stroke variant uses darker shades than the accompany day fill, except for erase, which
     * keeps the shared gray.
     */
    public static Builder createAccompanyDayStrokeBuilder() {
        return new Builder().setSmooth(0xff8bb8a3)      // #8BB8A3
                .setSlow(0xffe1d29c)                    // #E1D29C
                .setVerySlow(0xffe3aaae)                // #E3AAAE
                .setUnknown(0xffabbde0)                 // #ABBDE0
                .setJam(0xffc8a1a2)                     // #C8A1A2
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * Night fill variant for accompanying routes. Only erase repeats the day gray.
     */
    public static Builder createAccompanyNightFillBuilder() {
        return new Builder().setSmooth(0xff3a6050)      // #3A6050
                .setSlow(0xff817c53)                    // #817C53
                .setVerySlow(0xff6b4043)                // #6B4043
                .setUnknown(0xff223d6f)                 // #223D6F
                .setJam(0xff4d2b2c)                     // #4D2B2C
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * Its jam color, 0xff4d2b2c, is the same value as in the accompany night fill.
     */
    public static Builder createAccompanyNightStrokeBuilder() {
        return new Builder().setSmooth(0xff438268)      // #438268
                .setSlow(0xffa59d5a)
                .setVerySlow(0xffa25a5f)
                .setUnknown(0xff804c4e)                 // #804C4E
                .setJam(0xff4d2b2c)                     // #4D2B2C
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * Default colors for the main route's fill in day mode.
     */
    public static Builder createDayMainBuilder() {
        return new Builder().setSmooth(0xff00cc66)      // #00CC66
                .setSlow(0xfff5cc00)                    // #F5CC00
                .setVerySlow(0xfff24854)                // #F24854
                .setUnknown(0xff4e8cff)                 // #4E8CFF
                .setJam(0xff992529)                     // #992529
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * Stroke colors for the main route in day mode, each a darker partner of the matching day
     * fill.
     */
    public static Builder createDayMainStrokeBuilder() {
        return new Builder().setSmooth(0xff009449)      // #009449
                .setSlow(0xffcf9d08)                    // #CF9D08
                .setVerySlow(0xffcc2934)                // #CC2934
                .setUnknown(0xff3d6fcc)                 // #3D6FCC
                .setJam(0xff751316)                     // #751316
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }


    /**
     * Sets the same six values as createDayMainBuilder, so the main route fill looks the same by
     * day and by night unless a caller overrides it.
     */
    public static Builder createNightMainBuilder() {
        return new Builder().setSmooth(0xff00cc66)      // #00CC66
                .setSlow(0xfff5cc00)                    // #F5CC00
                .setVerySlow(0xfff24854)                // #F24854
                .setUnknown(0xff4e8cff)                 // #4E8CFF
                .setJam(0xff992529)                     // #992529
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    /**
     * Sets the same six values as createDayMainStrokeBuilder.
     */
    public static Builder createNightMainStrokeBuilder() {
        return new Builder().setSmooth(0xff009449)      // #009449
                .setSlow(0xffcf9d08)                    // #CF9D08
                .setVerySlow(0xffcc2934)                // #CC2934
                .setUnknown(0xff3d6fcc)                 // #3D6FCC
                .setJam(0xff751316)                     // #751316
                .setErase(0xffc2c2c2);                  // #C2C2C2
    }

    public int getErase() {
        return erase;
    }

    public int getJam() {
        return jam;
    }

    public int getSlow() {
        return slow;
    }

    public int getSmooth() {
        return smooth;
    }

    public int getUnknown() {
        return unknown;
    }

    public int getVerySlow() {
        return verySlow;
    }

    /**
     * Copies the six ints into final fields. Changing the builder afterwards does not affect a
     * palette that has already been built.
     */
    private CarRouteColorPalette(Builder builder) {
        smooth = builder.smooth;
        slow = builder.slow;
        verySlow = builder.verySlow;
        unknown = builder.unknown;
        jam = builder.jam;
        erase = builder.erase;
    }

    /**
     * Its fields default to 0, but every Builder comes from a factory that sets all six, so a
     * built palette never holds an unset color.
     */
    public static class Builder {
        private int smooth;                           // 畅通
        private int slow;                             // 缓慢
        private int verySlow;                         // 很慢
        private int unknown;                          // 无色
        private int jam;                              // 拥堵
        private int erase;                            // 过境

        /**
         * Private, so the static factories in the enclosing class are the only way to get a
         * Builder.
         */
        private Builder() {
            // empty
        }

        /**
         * Each call creates a new palette. One builder can therefore yield several palettes, for
         * example before and after a setJam override.
         */
        public CarRouteColorPalette build() {
            return new CarRouteColorPalette(this);
        }

        /**
         * Each setter returns this so that overrides can be chained before build.
         */
        public Builder setErase(int erase) {
            this.erase = erase;
            return this;
        }

        public Builder setJam(int jam) {
            this.jam = jam;
            return this;
        }

        public Builder setSlow(int slow) {
            this.slow = slow;
            return this;
        }

        public Builder setSmooth(int smooth) {
            this.smooth = smooth;
            return this;
        }

        public Builder setUnknown(int unknown) {
            this.unknown = unknown;
            return this;
        }

        public Builder setVerySlow(int verySlow) {
            this.verySlow = verySlow;
            return this;
        }
    }
}

package com.tencent.pangu.mapbase.common;

/**
 * A position in Mercator projection units of one centimetre; equal when x and y are equal.
 */
public class MercatorCentimeterPos {
    private int x;
    private int y;

    /**
     * Position (0, 0) until the fields are set.
     */
    public MercatorCentimeterPos() {
    }

    public MercatorCentimeterPos(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MercatorCentimeterPos cmpObj = (MercatorCentimeterPos) obj;
        return x == cmpObj.x && y == cmpObj.y;
    }

    @Override
    public int hashCode() {
        // 31 * x may overflow and wrap. That is harmless for a hash and keeps (1, 0) apart from
        // (0, 1).
        return 31 * x + y;
    }
}

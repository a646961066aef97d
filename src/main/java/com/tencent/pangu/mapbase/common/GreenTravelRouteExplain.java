package com.tencent.pangu.mapbase.common;

/**
 * An explanation shown for a walk or bicycle route plan, returned by native code. No fields are
 * known on the Java side, so any two instances are equal.
 */
public class GreenTravelRouteExplain {
    @Override
    public boolean equals(Object o) {
        // Matches on exact class, so subclasses never compare equal. The constant hashCode agrees
        // with it.
        return this == o || (o != null && getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

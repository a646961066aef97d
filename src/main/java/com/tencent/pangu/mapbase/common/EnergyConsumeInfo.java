package com.tencent.pangu.mapbase.common;

/**
 * Energy use along a route, returned by native code. No fields are known on the Java side, so any
 * two instances are equal.
 */
public class EnergyConsumeInfo {
    @Override
    public boolean equals(Object o) {
        // Matches on exact class, so subclasses never compare equal. The constant hashCode agrees.
        return this == o || (o != null && getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

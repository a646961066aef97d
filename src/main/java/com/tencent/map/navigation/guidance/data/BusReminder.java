package com.tencent.map.navigation.guidance.data;

/**
 * Bus reminder attached to a TTS request (PlayTtsInfo.busReminder), filled by native code. No
 * fields are known on the Java side, so any two instances are equal.
 */
public class BusReminder {
    @Override
    public boolean equals(Object o) {
        // The runtime class is compared, so a subclass instance never equals a plain BusReminder.
        return this == o || (o != null && getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

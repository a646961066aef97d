package nav.sdk.core.util;

/**
 * Unit of the speeds the guidance reports: kilometres per hour.
 */
public final class SpeedUnit {
    private SpeedUnit() {
    }

    /**
     * Multiplier from metres per second to the reported unit: 5 m/s is 18 km/h.
     */
    public static float factor() {
        // A scale only, with no offset, so 0 m/s stays 0 km/h.
        return 3.6f;
    }
}

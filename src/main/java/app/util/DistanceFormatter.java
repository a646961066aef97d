package app.util;

import java.util.Locale;

/**
 * Distance text for the panels: whole metres below one kilometre ("0米", "500米"), kilometres
 * with one decimal from there on ("1.2公里", "2公里" when the decimal is 0). Callers split the
 * text on the "米" and "公里" suffixes.
 */
public class DistanceFormatter {

    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        // Locale.US keeps the decimal point a dot. For example, 1234 gives "1.2", while 1049 gives
        // "1.0" and then "1公里".
        String km = String.format(Locale.US, "%.1f", meters / 1000.0);
        if (km.endsWith(".0")) {
            km = km.substring(0, km.length() - 2);
        }
        return km + "公里";
    }
}

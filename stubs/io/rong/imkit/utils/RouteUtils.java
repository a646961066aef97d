// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the table of activities the kit opens for its screens.
package io.rong.imkit.utils;

import android.app.Activity;

import java.util.EnumMap;
import java.util.Map;

/**
 * Remembers which app activity stands for each kit screen.
 */
public final class RouteUtils {
    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES =
            new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    public enum RongActivityType {
        ConversationActivity
    }

    /**
     * Makes activity the screen opened for type, replacing an earlier registration.
     */
    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        // This is kept only. The stub never starts the activity, unlike the kit.
        ACTIVITIES.put(type, activity);
    }
}

package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Day/night choice for drawables. A night drawable is the day one's name plus "_night"
 * (tnk_left_low → tnk_left_low_night) in the same package.
 */
public class ThemeUtil {

    /**
     * Set by the overlays when the map switches theme.
     */
    public static boolean isNightMode;

    /**
     * In night mode, the id of the "_night" variant of resId if there is one; otherwise resId.
     */
    public static int getDrawableId(Context context, int resId) {
        if (!isNightMode) {
            return resId;
        }
        Resources res = context.getResources();
        try {
            int nightId = res.getIdentifier(res.getResourceEntryName(resId) + "_night",
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            // getIdentifier returns 0 when no "_night" resource of that type exists.
            return nightId != 0 ? nightId : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }
}

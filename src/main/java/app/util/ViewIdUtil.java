package app.util;

import android.view.View;

/**
 * Ids for views that are built in code rather than inflated.
 */
public class ViewIdUtil {

    /**
     * A fresh id that does not clash with the ids aapt generates.
     */
    public static int generateId() {
        // View.generateViewId needs API level 17 or above.
        return View.generateViewId();
    }
}

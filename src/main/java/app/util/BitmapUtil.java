package app.util;

import android.graphics.Bitmap;

/**
 * Bitmap resizing.
 */
public class BitmapUtil {

    /**
     * A filtered copy of src at width x height; null for a null src.
     */
    public static Bitmap scale(Bitmap src, int width, int height) {
        if (src == null) {
            return null;
        }
        // The last argument turns on filtering, which gives smoother results when shrinking.
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}

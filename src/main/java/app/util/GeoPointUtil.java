package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;

/**
 * Conversions between the SDK's point types (NaviPoi in degrees, GeoPoint in E6 integers, map
 * LatLng), and loading of the icon images shipped in assets.
 */
public class GeoPointUtil {

    /**
     * Rounds to the nearest E6 unit, so 39.908692 becomes 39908692.
     */
    public static GeoPoint toGeoPoint(NaviPoi poi) {
        // Math.round returns a long. The int cast is exact for valid coordinates, whose E6 values
        // stay within ±180000000. A null poi throws.
        return new GeoPoint((int) Math.round(poi.getLatitude() * 1e6),
                (int) Math.round(poi.getLongitude() * 1e6));
    }

    /**
     * Null for a null point.
     */
    public static LatLng toLatLng(GeoPoint point) {
        return point == null ? null : point.toLatLng();
    }

    /**
     * Decodes the asset image called name (e.g. "tnk_navi_ic_GPSsignal_strong.png"). With night
     * set, the "_night" variant (name_night.png) is used when the assets hold one. Returns null
     * when neither can be read.
     */
    public static Bitmap loadBitmap(Context context, String name, boolean night) {
        if (night) {
            int dot = name.lastIndexOf('.');
            // "icon.png" becomes "icon_night.png"; a name without a dot just gets "_night"
            // appended.
            String nightName = dot < 0 ? name + "_night" : name.substring(0, dot) + "_night" + name.substring(dot);
            Bitmap bitmap = decodeAsset(context, nightName);
            // A night file that is missing or does not decode falls through to the day image.
            if (bitmap != null) {
                return bitmap;
            }
        }
        return decodeAsset(context, name);
    }

    /**
     * Same as {@link #loadBitmap(Context, String, boolean)}.
     */
    public static Bitmap loadAssetBitmap(Context context, String name, boolean night) {
        return loadBitmap(context, name, night);
    }

    private static Bitmap decodeAsset(Context context, String name) {
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            // decodeStream returns null for data it cannot decode, so callers get null in that
            // case too.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, and a failure while closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

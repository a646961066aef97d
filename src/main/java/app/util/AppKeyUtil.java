package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.net.NetRequestFactory;
import com.tencent.map.net.NetResponseCallback;
import com.tencent.map.search.SearchConfig;
import com.tencent.tencentmap.net.NetResponse;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * SDK-wide helpers: the configured key, unit conversions, screen size, bitmap shaping,
 * distance and turn-icon names, and conversion of searched routes to RouteData.
 */
public class AppKeyUtil {

    /**
     * Letters, digits and hyphens only, e.g. "ABCDE-12345-FGHIJ".
     */
    private static final Pattern KEY_FORMAT = Pattern.compile("[A-Za-z0-9]+(-[A-Za-z0-9]+)*");

    /**
     * Gate for the searches: true only when a key was configured through
     * TencentNavi.init(context, new Config().setNavKey(key)), is well formed, and the key-check
     * service at SearchConfig.API_KEY_CHECK_URL (or the URL the "navisdk.keycheck.url" setting
     * holds) answers {"status":0} for it. The check runs on the background pool while the caller
     * waits; no answer, or any other answer, refuses the key. No key is made up or assumed.
     */
    public static boolean isKeyValid(Context context) {
        String key = TencentNavi.getNavKey();
        // The format check runs first, so a malformed key never reaches the network. The key is
        // then limited to letters, digits and hyphens, which go into the query unescaped.
        if (key == null || !KEY_FORMAT.matcher(key).matches()) {
            return false;
        }
        // When the system property is set, it replaces the default URL; the query is appended to
        // whichever one is used.
        String url = System.getProperty("navisdk.keycheck.url", SearchConfig.API_KEY_CHECK_URL)
                + "?key=" + key + "&pkg=" + context.getPackageName();
        try {
            // The request runs on the pool, but get() blocks the caller until it ends: up to 7000
            // ms, with no retry.
            NetResponse answer = BackgroundExecutor.get().submit(() -> NetRequestFactory.get(url,
                    new NetResponseCallback()).setTimeout(7000).setMaxRetries(0).build().execute()).get();
            // A body without "status" counts as -1, and a body that is not JSON throws, so both
            // refuse the key.
            return answer != null && answer.data != null
                    && new JSONObject(new String(answer.data, StandardCharsets.UTF_8)).optInt("status", -1) == 0;
        } catch (Exception e) {
            // Timeouts, network errors, interruption and JSON errors all end here as a refusal.
            return false;
        }
    }

    /**
     * The configured key as sent with every request, or "" when none is configured.
     */
    public static String getApiKey(Context context) {
        String key = TencentNavi.getNavKey();
        // Never null, so callers can append it to a request without a check.
        return key == null ? "" : key;
    }

    public static float dpToPx(Context context, float dp) {
        // Not rounded: at density 3.0, 1.5 dp gives 4.5 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Same as {@link #dpToPx(Context, float)}.
     */
    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Rounded to whole pixels.
     */
    public static int spToPx(Context context, int sp) {
        // Math.round rounds halves up, so 14 sp at a scaled density of 2.75 is 38.5 and gives 39.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
        return BitmapUtil.scale(src, width, height);
    }

    /**
     * A copy of src with all four corners rounded by radius pixels.
     */
    public static Bitmap scaleBitmap(Bitmap src, float radius) {
        return roundCorners(src, new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
    }

    /**
     * A new bitmap of src's size with the corners cut round; radii holds x/y pairs for top-left,
     * top-right, bottom-right and bottom-left, as in Path.addRoundRect. src is left as it was.
     */
    public static Bitmap roundCorners(Bitmap src, float[] radii) {
        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded path stay transparent.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints src's own pixels. The output is src's size, so CLAMP never stretches
        // an edge.
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // The rect covers the whole bitmap, and radii must hold eight values.
        path.addRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radii, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }

    /**
     * Distance text as {@link DistanceFormatter#formatDistance(int)} gives it. The flag has no
     * effect; every caller passes false.
     */
    public static String formatDistance(int meters, boolean flag) {
        return DistanceFormatter.formatDistance(meters);
    }

    /**
     * Same as {@link #formatDistance(int, boolean)}.
     */
    public static String format(int meters, boolean flag) {
        return formatDistance(meters, flag);
    }

    /**
     * Asset name of the icon for a turn type, e.g. 3 → "tnk_navi_turn_3.png".
     */
    public static String getTurnIconName(int turnType) {
        return "tnk_navi_turn_" + turnType + ".png";
    }

    /**
     * One RouteData per searched route, in the same order.
     */
    public static ArrayList<RouteData> toRouteDataList(ArrayList<RouteAccessor> routes) {
        // Sized to routes up front; a null list throws NullPointerException.
        ArrayList<RouteData> list = new ArrayList<>(routes.size());
        for (RouteAccessor accessor : routes) {
            RouteData data = new RouteData();
            data.setRouteId(accessor.getRouteId());
            data.setDistance(accessor.getDistance());
            data.setDistanceInfo(accessor.getDistanceInfo());
            data.setTime(accessor.getTime());
            data.setFee(accessor.getFee());
            data.setRecommendMsg(accessor.getRecommendMsg());
            data.setRoutePoints(accessor.getPoints());
            data.setSegments(accessor.getSegments());
            data.setRouteExplains(accessor.getRouteExplains());
            data.setTrafficItems(accessor.getTrafficItems());
            data.setTrafficIndexList(accessor.getTrafficIndexList());
            data.setTrafficLightNumber(accessor.getTrafficLightNumber());
            data.setMilestones(accessor.getMilestones());
            data.setToWayPointInfos(accessor.getWayPointInfos());
            data.setRouteStartPoint(accessor.getStartPoi());
            data.setRouteDestPoint(accessor.getDestinationPoi());
            // Without a Route, the traffic lights, limit info and close info stay at RouteData's
            // defaults.
            Route route = accessor.route;
            if (route != null) {
                data.setTrafficLights(route.trafficLights);
                data.setLimitInfo(route.limitInfo);
                data.setCloseInfo(route.closeInfo);
            }
            list.add(data);
        }
        return list;
    }
}

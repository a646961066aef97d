package com.renvolia.shareguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Assert;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.SignInServer;

/**
 * What the tests and the start command share: the API server and sign-in service replacements,
 * started once per run with the app's "shareguide.domain" and "shareguide.wxapi" settings pointed
 * at them (the app keeps its clients for the whole process), ways to wait for the app and read
 * what it shows, and what a camera would see.
 */
public final class TestApp {
    private static ApiServer server;
    private static SignInServer signIn;
    /**
     * Counts the guides signedIn() makes in this run, so each gets its own open id and phone.
     */
    private static int savedGuides;

    private TestApp() {
    }

    /**
     * synchronized so a run starts one pair of servers. The properties are set before any screen
     * exists, since the app keeps its clients for the whole process.
     */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer(0);
            System.setProperty("shareguide.domain", server.url());
            signIn = new SignInServer(0);
            System.setProperty("shareguide.wxapi", signIn.url());
        }
        return server;
    }

    /**
     * The messaging app's sign-in service replacement, started with the API server.
     */
    public static SignInServer signIn() throws IOException {
        // Ensures both servers are running.
        server();
        return signIn;
    }

    /**
     * Registers a guide with a finished profile on the API server and logs it in, and stores what
     * the sign-in answers as the app's sign-in does, so the app starts signed in; answers the uid.
     */
    public static int signedIn() throws IOException {
        savedGuides++;
        // Example: the third guide is "o_saved_3" with phone 13500000003, which is 135 followed by
        // eight digits.
        int uid = server().signUp("o_saved_" + savedGuides, String.format("135%08d", savedGuides));
        // Stored under the keys the app's own sign-in uses, so the app starts signed in.
        SPStaticUtils.put("uid", uid);
        Map<String, Object> answer = server().signedIn();
        for (String key : new String[]{"phone", "nick_name", "avatar", "rong_uid", "rong_token"}) {
            SPStaticUtils.put(key, (String) answer.get(key));
        }
        return uid;
    }

    /**
     * Runs the main looper until the condition holds: answers arrive on other threads and are
     * delivered through the main looper.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds with at least 25 ms of sleep each, so about 15 seconds of real time
        // pass before failing.
        for (int i = 0; i < 600; i++) {
            // Runs only what is due now, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        Assert.fail("the app got no answer from the local server");
    }

    /**
     * The text of the latest toast (the app's toasts carry their text in a custom view), or null.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /**
     * The view under root that shows exactly this text (a list row, a tab title), or null.
     */
    public static TextView shown(View root, String text) {
        // Depth first; the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * What the camera would see: the QR image of text, decoded by zxing.
     */
    public static BarcodeResult scan(String text) throws Exception {
        // Each module of the 200 × 200 matrix becomes one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Row-major order: pixel i is x = i % 200, y = i / 200, and set modules are black.
            // Example: i = 201 is x 1, y 1.
            pixels[i] = matrix.get(i % 200, i / 200) ? 0xff000000 : 0xffffffff;
        }
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels))));
        // No camera image comes with the result.
        return new BarcodeResult(result, null);
    }

    /**
     * The first text found depth first, or null if the tree holds no TextView.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}

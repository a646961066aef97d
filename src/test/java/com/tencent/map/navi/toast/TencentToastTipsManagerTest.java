/*
 * Shows a tip of type 4 in night mode on an activity built with Robolectric. It checks that the
 * tip appears as a popup window with the background resource for that type and mode. The tip must
 * still show at 2900 ms of main looper time and be gone at 3000 ms.
 */
package com.tencent.map.navi.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TencentToastTipsManagerTest {

    @Test
    public void tipShowsInTheStyleOfItsTypeAndGoesAfterThreeSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new TencentToastTipsManager().showTips(activity, 4, "已为您切换到更快的路线", DayNightMode.NIGHT_MODE);

        // The tip is found as the latest popup window shown through the application.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals(R.drawable.result_window_bg_green_night, shadowOf(tip.getContentView()
                .findViewById(R.id.request_view_layout).getBackground()).getCreatedFromResId());

        // Main looper time is advanced by hand: at 2900 ms the tip still shows, and the further
        // 100 ms reach 3000 ms, when the dismissal runs.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(tip.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(tip.isShowing());
    }
}

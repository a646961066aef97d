/*
 * Drives the mine tab of the main screen for a newly signed-in guide. It checks the figures shown
 * after the first load and what one daily check-in changes. It then checks that a second check-in
 * the same day is refused, and that the points history lists the single check-in.
 */
package com.renvolia.shareguide.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.mine.IntegralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void theFirstDisplayShowsTheServersFiguresAndACheckInCountsOnceADay() throws Exception {
        TestApp.signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView cash = main.findViewById(R.id.fragment_mine_cashtotal);
        TextView points = main.findViewById(R.id.fragment_mine_tvintegralinput);
        TextView sign = main.findViewById(R.id.fragment_mine_tvsign);
        // The figures come from the server, so the test waits for the cash text before reading the
        // others.
        TestApp.await(() -> cash.getText().length() > 0);
        assertEquals("可提余额510.50元", cash.getText().toString());
        assertTrue(main.<TextView>findViewById(R.id.fragment_mine_tvnicename).getText().toString().startsWith("导游"));
        assertEquals("0", points.getText().toString());
        assertEquals("2", main.<TextView>findViewById(R.id.fragment_mine_tvvisitorinput).getText().toString());
        assertEquals("已连续签到0天", main.<TextView>findViewById(R.id.fragment_mine_tvsignday).getText().toString());
        assertEquals("今日未签", sign.getText().toString());

        // One check-in moves the points from 0 to 5 and the streak from 0 to 1 days. It ticks only
        // the first day's box.
        sign.performClick();
        TestApp.await(() -> "今日已签".contentEquals(sign.getText()));
        assertEquals("签到成功，积分+5", TestApp.toast());
        assertEquals("5", points.getText().toString());
        assertEquals("已连续签到1天", main.<TextView>findViewById(R.id.fragment_mine_tvsignday).getText().toString());
        assertTrue(main.<CheckBox>findViewById(R.id.fragment_mine_cbone).isChecked());
        assertFalse(main.<CheckBox>findViewById(R.id.fragment_mine_cbtwo).isChecked());

        // Moves the device clock on by one second, still the same day, before tapping again. The
        // server refuses, and the points stay at 5.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sign.performClick();
        TestApp.await(() -> "今天已经签到过了".equals(TestApp.toast()));
        assertEquals("5", points.getText().toString());

        // The points history holds the one check-in.
        IntegralActivity history = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // TestApp.shown searches the whole list tree for a view with exactly this text. The test
        // waits until the history's rows have arrived.
        TestApp.await(() -> TestApp.shown(history.findViewById(R.id.act_integral_rv), "+5") != null);
        assertNotNull(TestApp.shown(history.findViewById(R.id.act_integral_rv), "每日签到（连续1天）"));
    }
}

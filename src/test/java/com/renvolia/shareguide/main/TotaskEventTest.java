/*
 * Robolectric tests that the main activity ends up on its task tab either after a click on the
 * mine tab's task entry or when a TotaskEvent was posted as sticky before the activity was built.
 * Each test idles the main looper after setup and after the click so queued work runs before views
 * are checked.
 */
package com.renvolia.shareguide.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TotaskEventTest {
    @Test
    public void goToTasksOnTheMineTabShowsTheTaskTab() throws Exception {
        TestApp.signedIn();
        // setup() drives the activity through create, start and resume, so its views and tabs
        // exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks queued on the main looper so the tab state is settled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fragment_mine_cltask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.act_main_lltask).isSelected());
        assertTrue(main.findViewById(R.id.fragment_task_viewpager).isShown());
        // The mine tab's entry being hidden shows the tab really changed, not just the selector.
        assertFalse(main.findViewById(R.id.fragment_mine_cltask).isShown());
    }

    @Test
    public void aSwitchPostedBeforeTheMainScreenOpensShowsTheTaskTab() throws Exception {
        TestApp.signedIn();
        TotaskEvent event = new TotaskEvent();
        event.setRefresh(true);
        // A sticky post keeps the event on the bus, so a subscriber that registers while the
        // activity starts still receives it.
        EventBus.getDefault().postSticky(event);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.findViewById(R.id.act_main_lltask).isSelected());
            assertTrue(main.findViewById(R.id.fragment_task_viewpager).isShown());
        } finally {
            // Removed in finally so the sticky event never reaches later tests that share the
            // default bus.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}

/*
 * Tests sign-in through the messaging app's authorization. signIn plays the whole round trip: the
 * fake account answers, the login screen starts the callback screen, which handles the answer and
 * finishes, and the resumed login screen opens the next screen. A new openid must go on to bind a
 * phone, an openid already signed up with a phone goes to the main screen, and a turned-down
 * authorization finishes the callback screen without sending anything.
 */
package com.renvolia.shareguide.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.bean.WxUserInfo;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        // Stored before any screen is built, so each test starts as though the app had been opened
        // before.
        SPStaticUtils.put("firstopen", "no");
    }

    /**
     * Taps the messaging-app sign-in as the login screen offers it and follows the answer as the
     * device would: the callback screen opens over the login screen and closes, the login screen
     * comes back to the front and gets the profile; answers the screen it opens next.
     */
    private Intent signIn(String openid) throws Exception {
        // Sets which openid and nickname the fake messaging app answers with.
        TestApp.signIn().setAccount(openid, "李导");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.act_login_llwx).performClick();
        TestApp.await(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        Intent callback = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());
        // The login screen is stopped while the callback screen runs, as it would be on a device;
        // restart and resume afterwards are when it receives the profile.
        login.pause().stop();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();
        assertTrue(entry.isFinishing());
        login.restart().resume();
        TestApp.await(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        return shadowOf(login.get()).getNextStartedActivity();
    }

    @Test
    public void aNewGuideSignedInThroughTheMessagingAppBindsAPhone() throws Exception {
        Intent next = signIn("o_new_guide");
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        // is_bind 1 sends the phone screen into binding, and the profile carries the openid
        // through.
        assertEquals(1, next.getIntExtra("is_bind", 0));
        assertEquals("o_new_guide", ((WxUserInfo) next.getSerializableExtra("wx_info")).getOpenid());
        // A uid is stored even before the phone is bound.
        assertTrue(SPStaticUtils.getInt("uid") > 0);
    }

    @Test
    public void aGuideWithACardPhotoGoesToTheMainScreen() throws Exception {
        // Registers the openid with a phone; the returned uid is the one the app must store.
        int uid = server.signUp("o_card_guide", "13700000001");
        Intent next = signIn("o_card_guide");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, SPStaticUtils.getInt("uid"));
        assertEquals("13700000001", SPStaticUtils.getString("phone"));
    }

    @Test
    public void aTurnedDownSignInSendsNoProfile() {
        // With no response in the intent, the callback screen finishes at once.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        // Only created, not set up, so onResp is called directly on an instance that never went
        // through its lifecycle.
        entry = Robolectric.buildActivity(WXEntryActivity.class).get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // -2 is the messaging SDK's code for a user who cancelled.
        resp.errCode = -2;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // No broadcast means the login screen never receives a profile.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}

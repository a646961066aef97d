/*
 * One Robolectric test walks through account deletion. The safety screen's row opens the deletion
 * screen, whose notice link opens a web view. The delete button is refused until the box is
 * ticked. A confirmed deletion finishes the screen, opens login, resets the uid to -1 and keeps
 * firstopen. Afterwards, a second attempt with the old uid is refused, and a direct HTTP login
 * with the same openid receives a different uid.
 */
package com.renvolia.shareguide.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParser;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserLogoutActivityTest {

    @Test
    public void deletingTheAccountNeedsTheBoxAndALaterLoginIsANewGuide() throws Exception {
        ApiServer server = TestApp.server();
        // signUp registers a fresh guide and returns its uid, which is then stored as the
        // signed-in user.
        int uid = server.signUp("o_leaving", "13900000011");
        SPStaticUtils.put("uid", uid);
        SPStaticUtils.put("firstopen", "no");
        UseroffActivity safety = Robolectric.buildActivity(UseroffActivity.class).setup().get();
        safety.findViewById(R.id.fragment_mine_cluseroff).performClick();
        // The intent from the safety screen is reused to build the deletion screen a second time
        // below.
        Intent intent = shadowOf(safety).getNextStartedActivity();
        UserLogoutActivity activity = Robolectric.buildActivity(UserLogoutActivity.class, intent).setup().get();

        activity.findViewById(R.id.act_logout_offknow).performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_allWebView.class.getName(), notice.getComponent().getClassName());
        // The notice's address reaches the web view as the clickurl extra.
        assertEquals("https://docs.example/doc/logout.html", notice.getStringExtra("clickurl"));

        activity.findViewById(R.id.act_userlogout_btn).performClick();
        assertEquals("请同意注销须知", TestApp.toast());
        // With the box unticked, the tap must only show a toast and start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.<CheckBox>findViewById(R.id.act_userlogout_cb).setChecked(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.act_userlogout_btn).performClick();
        TestApp.await(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("账号已注销", TestApp.toast());
        assertEquals(-1, SPStaticUtils.getInt("uid"));
        // firstopen survives the deletion, so the login screen will not show its agreement again.
        assertEquals("no", SPStaticUtils.getString("firstopen"));

        // With no guide signed in the server refuses; the app shows why and stays signed in.
        SPStaticUtils.put("uid", uid);
        UserLogoutActivity again = Robolectric.buildActivity(UserLogoutActivity.class, intent).setup().get();
        again.<CheckBox>findViewById(R.id.act_userlogout_cb).setChecked(true);
        again.findViewById(R.id.act_userlogout_btn).performClick();
        TestApp.await(() -> "请先登录".equals(TestApp.toast()));
        assertFalse(again.isFinishing());
        assertEquals(uid, SPStaticUtils.getInt("uid"));

        HttpURLConnection login = (HttpURLConnection) new URL(server.url() + "/User/loginWithPhone").openConnection();
        // setDoOutput(true) turns the connection into a POST that carries the JSON body, bypassing
        // the app.
        login.setDoOutput(true);
        login.getOutputStream().write("{\"openid\":\"o_leaving\"}".getBytes(StandardCharsets.UTF_8));
        String answer = new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The uid under data must differ from the deleted one, so the same openid now maps to a
        // new account.
        assertNotEquals(uid, JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("uid").getAsInt());
    }
}

/*
 * Robolectric tests for the policy screen. The policy HTML held by the test server must show as
 * styled text, and a null policy must show the server's refusal as a toast. The next button must
 * go to login or to the main screen, depending on whether a uid is stored in shared preferences.
 * Each test starts from the shared test server with cleared preferences.
 */
package com.renvolia.shareguide.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        // Clearing preferences removes any uid an earlier test stored, so the first half of the
        // next-button test sees a signed-out user.
        SPStaticUtils.clear();
    }

    @Test
    public void showsThePolicyTheServerHolds() throws Exception {
        server.setPolicy("<p>导游守则：<span style=\"color:#ff0000\">准时集合</span></p>");
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.act_policy_tvcontent);
        // The text is filled only after the server answers, so the test waits for the tag-free
        // text to appear before it reads any spans.
        TestApp.await(() -> content.getText().toString().contains("导游守则：准时集合"));
        Spanned text = (Spanned) content.getText();
        TextAppearanceSpan[] styled = text.getSpans(0, text.length(), TextAppearanceSpan.class);
        // Exactly one styled span is expected, and it must cover only the text of the inner
        // element that carries the inline colour.
        assertEquals(1, styled.length);
        assertEquals("准时集合", text.subSequence(text.getSpanStart(styled[0]), text.getSpanEnd(styled[0])).toString());
    }

    @Test
    public void aRefusedAnswerShowsItsMessage() throws Exception {
        // With no policy on the server, the request is refused, and the refusal's message must
        // reach the user as a toast.
        server.setPolicy(null);
        Robolectric.buildActivity(PolicyActivity.class).setup();
        TestApp.await(() -> "暂无平台政策".equals(TestApp.toast()));
    }

    @Test
    public void nextGoesToLoginUntilSignedIn() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        activity.findViewById(R.id.act_policy_btnnext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // A fresh activity is built so that the second tap is checked on a screen created after
        // the uid was stored.
        SPStaticUtils.put("uid", 7);
        activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        activity.findViewById(R.id.act_policy_btnnext).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

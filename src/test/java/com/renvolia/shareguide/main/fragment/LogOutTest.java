/*
 * One Robolectric test of signing out from the mine tab. The exit row must finish the main screen,
 * open login and leave the stored uid at -1. Because firstopen is stored as "no", the login screen
 * built from that intent must show no dialog, and its help link must lead to the feedback form.
 */
package com.renvolia.shareguide.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.FeedBackActivity;
import com.renvolia.shareguide.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Test
    public void exitClearsTheLoginAndOpensTheLoginScreenWithoutTheAgreementAgain() throws Exception {
        TestApp.signedIn();
        SPStaticUtils.put("firstopen", "no");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_mine_clexit).performClick();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // SPStaticUtils.getInt returns -1 for an absent key, so the stored uid must be removed or
        // set to -1.
        assertEquals(-1, SPStaticUtils.getInt("uid"));

        // Resetting the dialog record first means any dialog found afterwards was opened by the
        // login screen built from the next intent.
        ShadowDialog.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The login screen's help link leads to the feedback form.
        login.findViewById(R.id.act_login_tvhelp).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

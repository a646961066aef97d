/*
 * Checks the agreement dialog that the launch screen shows on a first launch, with stored
 * preferences cleared before each test. Agreeing stores "no" under firstopen, after which a new
 * launch shows no dialog. Declining finishes the screen and leaves the key empty. The dialog's two
 * links start the web page screen with a title and URL in the intent extras. Next starts
 * PolicyActivity.
 */
package com.renvolia.shareguide.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.Activity_allWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainGuideActivityTest {

    @Before
    public void firstLaunch() {
        // With firstopen unset, launch shows the dialog; every test here depends on that.
        SPStaticUtils.clear();
    }

    private MainGuideActivity launch() {
        return Robolectric.buildActivity(MainGuideActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksForAgreementAndAgreeIsRemembered() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView info = dialog.findViewById(R.id.dialog_getuserinfo_tvinfo);
        assertTrue(info.getText().toString().contains("《用户协议》和《隐私政策》"));

        dialog.findViewById(R.id.dialog_getuserinfo_btnagree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("no", SPStaticUtils.getString("firstopen"));

        // Clears the recorded dialogs so the null check below sees only what the second launch
        // opened.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineFinishesTheApp() {
        MainGuideActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_getuserinfo_btnzbsy).performClick();
        assertTrue(activity.isFinishing());
        // The empty string here shows that declining stored nothing under the key, unlike the "no"
        // that agreeing stores.
        assertEquals("", SPStaticUtils.getString("firstopen"));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        MainGuideActivity activity = launch();
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_getuserinfo_tvinfo);
        Spanned text = (Spanned) info.getText();
        // The text carries exactly two clickable spans. The first covers "用户协议》", with the closing
        // bracket but without the opening one.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // getNextStartedActivity takes intents off a queue, so reading it right after each click
        // pairs each link with its own intent.
        links[0].onClick(info);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("centerTitle"));
        links[1].onClick(info);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("centerTitle"));
        assertEquals("https://api.sample-host.example//doc/privacy.html", privacy.getStringExtra("clickurl"));

        // Builds the web page screen from the privacy intent itself, so its title view and the URL
        // the WebView loaded both come from that intent's extras.
        ActivityController<Activity_allWebView> page = Robolectric.buildActivity(Activity_allWebView.class, privacy).setup();
        TextView title = page.get().findViewById(R.id.common_title_center);
        assertEquals("隐私政策", title.getText().toString());
        ShadowWebView web = shadowOf((android.webkit.WebView) page.get().findViewById(R.id.activity_all_wb));
        assertEquals("https://api.sample-host.example//doc/privacy.html", web.getLastLoadedUrl());
    }

    @Test
    public void nextOpensThePolicy() {
        MainGuideActivity activity = launch();
        // Agrees first, which closes the dialog, then taps next on the screen underneath.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_getuserinfo_btnagree).performClick();
        activity.findViewById(R.id.act_mainguide_tvnext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Drives the withdrawal screen end to end under Robolectric. The first test reaches it from the
 * main screen's cash total, so the balance extra comes from there, withdraws that amount, and
 * checks that both the main screen and the withdrawal history reflect it. The second test gives
 * the screen a balance one cent higher and then no balance at all. Both tests use withdraw, which
 * builds the screen, taps the withdraw button and waits for the expected toast.
 */
package com.renvolia.shareguide.minemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.income.DrawMoneyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoneyDrawcountActivityTest {
    /**
     * Builds and sets up the screen from the intent, taps withdraw and waits until the latest
     * toast equals answer. The caller then decides whether the screen should be finishing.
     */
    private MoneyDrawcountActivity withdraw(Intent intent, String answer) throws Exception {
        MoneyDrawcountActivity activity = Robolectric.buildActivity(MoneyDrawcountActivity.class, intent).setup().get();
        activity.findViewById(R.id.act_moneydrawcount_btntx).performClick();
        // equals is called on the expected text, so a null toast gives false instead of throwing.
        TestApp.await(() -> answer.equals(TestApp.toast()));
        return activity;
    }

    @Test
    public void aWithdrawalWithinTheBalanceLowersItAndShowsInTheHistory() throws Exception {
        TestApp.signedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView cash = main.get().findViewById(R.id.fragment_mine_cashtotal);
        // The total is filled in after setup, so the click waits for text and the started intent
        // then carries the loaded balance.
        TestApp.await(() -> cash.getText().length() > 0);
        cash.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("510.50", next.getStringExtra("maycash"));

        MoneyDrawcountActivity activity = withdraw(next, "提现申请已提交");
        assertTrue(activity.isFinishing());
        // Pause and resume let the main screen refresh; after the whole 510.50 is withdrawn, the
        // text must show a zero balance.
        main.pause().resume();
        TestApp.await(() -> "可提余额0.00元".contentEquals(cash.getText()));
        DrawMoneyDetailActivity history = Robolectric.buildActivity(DrawMoneyDetailActivity.class).setup().get();
        TestApp.await(() -> TestApp.shown(history.findViewById(R.id.act_drawmoney_rv), "510.50") != null);
    }

    @Test
    public void moreThanTheBalanceOrNoAmountIsRefused() throws Exception {
        TestApp.signedIn();
        // An extra one cent above the 510.50 the first test reads is refused, and the screen stays
        // open.
        assertFalse(withdraw(new Intent().putExtra("maycash", "510.51"), "提现金额超过可提余额").isFinishing());
        MoneyDrawcountActivity activity = withdraw(new Intent(), "请输入提现金额");
        assertFalse(activity.isFinishing());
        // With no extra, the amount label shows ¥0.
        assertEquals("¥0", activity.<TextView>findViewById(R.id.act_moneydrawcount_tvcount).getText().toString());
    }
}

/*
 * One Robolectric test opens the income centre for a signed-in guide and checks the totals it
 * shows from the test server's records, then follows two rows to their detail screens. The open
 * helper taps a row, asserts which activity the intent targets, and builds that activity from the
 * same intent so that its extras are kept.
 */
package com.renvolia.shareguide.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.mine.income.CommissionBillDetailActivity;
import com.renvolia.shareguide.mine.income.ExplainDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyincomeActivityTest {
    /**
     * Taps the row and opens the screen it starts.
     */
    private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void theIncomeCentreTotalsTheServersRecordsAndListsThem() throws Exception {
        TestApp.signedIn();
        MyincomeActivity income = Robolectric.buildActivity(MyincomeActivity.class).setup().get();
        // The amounts are filled in after the server answers, so the test waits for a non-empty
        // withdrawable figure.
        TestApp.await(() -> text(income, R.id.act_income_tvmaycash).length() > 0);
        // The figures add up: 400.00 from explaining plus 110.50 from commissions gives the 510.50
        // that can be withdrawn.
        assertEquals("¥510.50", text(income, R.id.act_income_tvmaycash));
        assertEquals("¥400.00", text(income, R.id.act_income_tvexplainincomeinput));
        assertEquals("¥110.50", text(income, R.id.act_income_tvcommissionincomeinput));
        assertEquals("2人", text(income, R.id.act_incometvinvitevisitorinput));
        assertEquals("0人", text(income, R.id.act_income_tvinviteguideinput));

        View tasks = open(income, R.id.act_income_clexplaindetail, ExplainDetailActivity.class)
                .findViewById(R.id.act_incomedetail_rv);
        TestApp.await(() -> TestApp.shown(tasks, "故宫深度讲解") != null);
        // The explain detail list must also show its total row.
        assertNotNull(TestApp.shown(tasks, "合计:800.00元"));

        // Visitors' commissions on the first tab, guides' on the second.
        CommissionBillDetailActivity bills = open(income, R.id.act_income_clcommissiondetail, CommissionBillDetailActivity.class);
        ViewPager pages = bills.findViewById(R.id.act_commissionbilldetail_viewpager);
        // The first page lists visitors' commissions. The second page is only checked after the
        // pager moves to it.
        TestApp.await(() -> TestApp.shown(pages, "24.50") != null);
        pages.setCurrentItem(1, false);
        TestApp.await(() -> TestApp.shown(pages, "50.00") != null);
        View visitors = ((CommonPagerAdapter) pages.getAdapter()).getItem(0).getView();
        View guides = ((CommonPagerAdapter) pages.getAdapter()).getItem(1).getView();
        // 24.50 and 36.00 on the visitors' page plus 50.00 on the guides' page make the 110.50
        // commission total. Each amount must show only on its own page.
        assertNotNull(TestApp.shown(visitors, "36.00"));
        assertNull(TestApp.shown(visitors, "50.00"));
        assertNull(TestApp.shown(guides, "36.00"));
    }
}

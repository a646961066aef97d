/*
 * Checks the order-grabbing screen against the local API server. Each test signs in first, waits
 * on the main looper until the list adapter holds rows, then taps the grab button of a row. The
 * first test opens two screens on the same list. It shows that a second grab of an order already
 * taken is refused with a toast, and that the grabbed order lands in the first tab of the order
 * screen. The second test checks paging at fifteen rows and that a failure hides the loading
 * dialog.
 */
package com.renvolia.shareguide.guideservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.guideservice.adapter.GetGuideListAdapter;
import com.renvolia.shareguide.guideservice.adapter.GuideListAdapter;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.utils.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GetOrderListActivityTest {

    /**
     * TestApp.signedIn raises a counter for the open id and phone, so each call registers a guide
     * the server has not seen before.
     */
    @Before
    public void setUp() throws Exception {
        TestApp.signedIn();
    }

    /**
     * Requests answer on other threads and arrive through the main looper. The await gives up
     * after 600 rounds of 25 ms sleeps, about 15 seconds, and fails the test.
     */
    private static GetGuideListAdapter orders(GetOrderListActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.getorderlist_rv);
        TestApp.await(() -> !((GetGuideListAdapter) list.getAdapter()).getData().isEmpty());
        return (GetGuideListAdapter) list.getAdapter();
    }

    /**
     * Taps the grab button of the first child the list has laid out. This is the first order only
     * while the list sits at its top, so call it after orders has waited for rows.
     */
    private static void grabFirst(GetOrderListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.getorderlist_rv);
        list.getChildAt(0).findViewById(R.id.item_getorder_tvget).performClick();
    }

    @Test
    public void anOrderIsGrabbedOnceAndThenShowsUnderMyOrders() throws Exception {
        GetOrderListActivity mine = Robolectric.buildActivity(GetOrderListActivity.class).setup().get();
        GetOrderListActivity other = Robolectric.buildActivity(GetOrderListActivity.class).setup().get();
        // Both screens load the same first page, and the test relies on index 0 being the same
        // order on each.
        int id = orders(mine).getData().get(0).getId();
        assertEquals(id, orders(other).getData().get(0).getId());

        grabFirst(mine);
        // A successful grab finishes the screen and starts GuideOrderActivity.
        TestApp.await(mine::isFinishing);
        assertEquals(GuideOrderActivity.class.getName(),
                shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        grabFirst(other);
        // The second screen asks for an order that is already taken. The server's refusal arrives
        // as this toast, and the screen stays open.
        TestApp.await(() -> "该订单已被接走".equals(TestApp.toast()));
        assertFalse(other.isFinishing());

        // My orders: the grabbed one waits to start; the other two tabs load when shown.
        GuideOrderActivity guideOrders = Robolectric.buildActivity(GuideOrderActivity.class).setup().get();
        ViewPager pager = guideOrders.findViewById(R.id.act_myorder_vp);
        List<List<GuideListResBean.DataBean>> tabs = new ArrayList<>();
        // Each tab is selected before it is read, since a tab loads only when shown. The wait also
        // needs the loading dialog hidden, so the data read is the server's answer and not the
        // empty list from before it.
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            Fragment page = ((CommonPagerAdapter) pager.getAdapter()).getItem(tab);
            TestApp.await(() -> page.isResumed() && !DialogUtils.loadingDialog.isShowing());
            RecyclerView list = page.getView().findViewById(R.id.fragment_myorderlist_rv);
            tabs.add(((GuideListAdapter) list.getAdapter()).getData());
        }
        assertEquals(1, tabs.get(0).size());
        assertEquals(id, tabs.get(0).get(0).getId());
        assertTrue(tabs.get(1).isEmpty());
        assertTrue(tabs.get(2).isEmpty());
    }

    @Test
    public void theListComesFifteenAPageAndAFailureTakesTheLoadingDown() throws Exception {
        // The controller is kept so the screen can be paused and resumed below.
        ActivityController<GetOrderListActivity> screen = Robolectric.buildActivity(GetOrderListActivity.class).setup();
        GetGuideListAdapter orders = orders(screen.get());
        assertEquals(15, orders.getData().size());

        // Back on the screen, scrolling to the end asks for the next page, not the first again;
        // the list takes load-more once it has seen that its rows fill the screen.
        screen.pause().resume();
        // Runs the work the resume posted for 50 ms of looper time before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView list = screen.get().findViewById(R.id.getorderlist_rv);
        list.scrollToPosition(orders.getItemCount() - 1);
        TestApp.await(() -> orders.getData().size() > 15);
        // Every id must be new. If scrolling fetched the first page again, an id would repeat and
        // add would answer false.
        Set<Integer> ids = new HashSet<>();
        for (GuideListResBean.DataBean order : orders.getData()) {
            assertTrue(ids.add(order.getId()));
        }

        grabFirst(screen.get());
        // The grab tap shows the loading dialog at once. Calling failure directly, without waiting
        // for the server, checks that the failure path takes it down.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.get().failure(new IOException("offline"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

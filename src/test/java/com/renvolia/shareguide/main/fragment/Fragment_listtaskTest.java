/*
 * Robolectric tests for the task tab of the main screen. A signed-in guide's tasks are split over
 * three status pages in a ViewPager, and each page is a RecyclerView that loads 15 rows at a time,
 * with load-more and pull-to-refresh. Tapping a row's join button stores a chat token and then
 * opens the chat screen. The static helpers are public so that other tests can reuse them, and
 * join needs a list that tab has already shown. The main looper is idled by hand after each UI
 * change, because work posted to it runs only when the test idles it.
 */
package com.renvolia.shareguide.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.main.adapter.TaskAdapter;
import com.renvolia.shareguide.rongroom.MyConversationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Fragment_listtaskTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // A guide must be stored before MainActivity starts. The tap on the task entry switches
        // the main screen to the fragment that holds the pager.
        TestApp.signedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.act_main_lltask).performClick();
    }

    /**
     * Shows status tab i (0 waiting, 1 under way, 2 finished) of the task tab; answers its list
     * once it holds rows.
     */
    public static RecyclerView tab(MainActivity main, int i) throws InterruptedException {
        // The first idle lets the pager's pages attach. The second, after setCurrentItem, lets the
        // chosen page create its view, so getView below is not null.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.fragment_task_viewpager);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((CommonPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.fragment_task_rv);
        // Waits for the first page of rows, because the helper's callers index into the data
        // straight away.
        TestApp.await(() -> !adapter(list).getData().isEmpty());
        // The list checks a moment later whether the page fills the screen before it loads more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    public static TaskAdapter adapter(RecyclerView list) {
        return (TaskAdapter) list.getAdapter();
    }

    /**
     * Taps the join button of the row at position; answers the screen the app opens, or null.
     */
    public static Intent join(RecyclerView list, int position) throws InterruptedException {
        // Scrolling and idling bind the row's view holder. Without them,
        // findViewHolderForAdapterPosition returns null for a row off screen and the click throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_task_tvinto).performClick();
        // The join is taken as done once a non-empty token is stored. The idle afterwards lets the
        // started screen be recorded before it is read.
        TestApp.await(() -> !SPStaticUtils.getString("rong_token").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null if the tap opened nothing.
        return shadowOf(main(list)).getNextStartedActivity();
    }

    private static android.app.Activity main(RecyclerView list) {
        // The list's context is the hosting activity, so that activity's shadow records what the
        // tap started.
        return (android.app.Activity) list.getContext();
    }

    @Test
    public void theTabsListTheGuidesTasksByStatusFifteenAPage() throws Exception {
        RecyclerView waiting = tab(main.get(), 0);
        // 18 waiting tasks at 15 per page give 15 rows on page 1 and 3 on page 2.
        assertEquals(15, adapter(waiting).getData().size());
        assertEquals("故宫深度讲解", adapter(waiting).getItem(0).getName());
        // Scrolling to the end (the load-more footer) loads the next page: the last 3 of the 18
        // waiting tasks.
        waiting.scrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestApp.await(() -> adapter(waiting).getData().size() > 15);
        // Counting distinct ids, not rows, checks that the second page adds 3 new tasks rather
        // than repeats of page 1.
        Set<Integer> ids = new HashSet<>();
        for (TaskBean.DataBean.ListsBean task : adapter(waiting).getData()) {
            ids.add(task.getId());
        }
        assertEquals(18, ids.size());
        // Pulling to refresh loads page 1 again in place of the list.
        ((SmartRefreshLayout) waiting.getParent()).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Dropping back to 15 rows shows that the refresh replaced the 18 rows instead of
        // appending to them.
        TestApp.await(() -> adapter(waiting).getData().size() == 15);
        // The under-way page holds 2 tasks and the finished page 3, and a finished task has
        // enable-join 0.
        assertEquals(2, adapter(tab(main.get(), 1)).getData().size());
        RecyclerView finished = tab(main.get(), 2);
        assertEquals(3, adapter(finished).getData().size());
        assertEquals(0, adapter(finished).getItem(0).getEnableJoin());
    }

    @Test
    public void joiningGetsAChatTokenConnectsAndOpensTheChat() throws Exception {
        RecyclerView waiting = tab(main.get(), 0);
        // Row 4 is a tour made to order: the server gives it no task type.
        TaskBean.DataBean.ListsBean task = adapter(waiting).getItem(4);
        assertNull(task.getTask_type());
        // Although the task has no type, the chat intent must carry the task's name, both chatroom
        // ids, the stored chat user id as the guide, the task id and order type 0.
        Intent chat = join(waiting, 4);
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(task.getName(), chat.getStringExtra("conversationtitle"));
        assertEquals(task.getChatroomId(), chat.getStringExtra("chatroomId"));
        assertEquals(task.getChatroomId1(), chat.getStringExtra("chatroomId1"));
        assertEquals(SPStaticUtils.getString("rong_uid"), chat.getStringExtra("rong_guide"));
        assertEquals(task.getId(), chat.getIntExtra("linetaskid", -1));
        assertEquals(0, chat.getIntExtra("order_type", -1));
    }

    @Test
    public void aTokenTheServerNeverIssuedOpensNoChatAndTheNextJoinGetsANewOne() throws Exception {
        // The token is stored before the tab loads, and the server never issued it.
        SPStaticUtils.put("rong_token", "forged");
        RecyclerView waiting = tab(main.get(), 0);
        waiting.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_task_tvinto).performClick();
        // The app clears the rejected token instead of opening the chat, so an empty token marks
        // the end of the failed attempt.
        TestApp.await(() -> SPStaticUtils.getString("rong_token").isEmpty());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // The next join then gets a fresh token and opens the chat.
        assertEquals(MyConversationActivity.class.getName(), join(waiting, 0).getComponent().getClassName());
    }
}

/*
 * Tests the tour chat screen as it is reached from the main screen's task list. setUp signs in,
 * opens the task section and keeps the waiting tab's list; chat joins a listed task's room through
 * the list test's own join helper before building the chat screen. The tests send text in the two
 * room tabs and check that an unknown group closes the screen. They also check that a line tour's
 * location tab puts one marker per tourist on the map, and that ending a tour moves its task to
 * the finished tab. room idles the main looper before reading the fragment, because fragment
 * commits run there.
 */
package com.renvolia.shareguide.rongroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.utils.DialogUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.userinfo.RongUserInfoManager;

import static com.renvolia.shareguide.main.fragment.Fragment_listtaskTest.adapter;
import static com.renvolia.shareguide.main.fragment.Fragment_listtaskTest.join;
import static com.renvolia.shareguide.main.fragment.Fragment_listtaskTest.tab;

@RunWith(RobolectricTestRunner.class)
public class MyConversationActivityTest {
    /**
     * Kept across each test so the last test can bring the main screen back and read its tabs.
     */
    private ActivityController<MainActivity> main;
    private RecyclerView waiting;

    @Before
    public void setUp() throws Exception {
        TestApp.signedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.act_main_lltask).performClick();
        // Tab index 0 is the waiting tab; the last test reads index 2 for finished tours.
        waiting = tab(main.get(), 0);
    }

    /**
     * Joins the chat of the waiting task at position as the list does; answers the chat screen
     * once the room's group is joined.
     */
    private MyConversationActivity chat(int position) throws Exception {
        Intent intent = join(waiting, position);
        // Paused and stopped as it would be under the chat screen; the last test restarts it.
        main.pause().stop();
        MyConversationActivity chat = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        // The chat counts as ready only once user info for the stored rong_uid is known.
        TestApp.await(() -> RongUserInfoManager.getInstance().getUserInfo(SPStaticUtils.getString("rong_uid")) != null);
        return chat;
    }

    private static Fragment room(MyConversationActivity chat) {
        // Idling first lets findFragmentById see a fragment that a tab click has just committed.
        shadowOf(Looper.getMainLooper()).idle();
        return chat.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Sends text in the room shown; answers the rows of the room's messages.
     */
    private static List<String> send(MyConversationActivity chat, String text) {
        // The input, send button and list are looked up in the current fragment's view, so after a
        // tab switch they belong to the room now shown.
        View room = room(chat).getView();
        room.<EditText>findViewById(R.id.rc_input).setText(text);
        room.findViewById(R.id.rc_send).performClick();
        LinearLayout messages = room.findViewById(R.id.rc_message_list);
        List<String> rows = new ArrayList<>();
        // Each child of the message list is read as a TextView, so rows come back in display
        // order.
        for (int i = 0; i < messages.getChildCount(); i++) {
            rows.add(((TextView) messages.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void messagesShowUnderTheGuidesNameInEachRoom() throws Exception {
        MyConversationActivity chat = chat(0);
        String guide = SPStaticUtils.getString("nick_name");
        assertTrue(room(chat) instanceof MyJtConversationFragment);
        // The location tab is hidden for task 0; the type-31 task in the third test shows it.
        assertEquals(View.GONE, chat.findViewById(R.id.act_chat_locationnow).getVisibility());
        assertEquals(List.of(guide + "：大家好"), send(chat, "大家好"));
        chat.findViewById(R.id.act_chat_hudong).performClick();
        assertTrue(room(chat) instanceof MyHdConversationFragment);
        assertEquals(List.of(guide + "：有问题请提问"), send(chat, "有问题请提问"));
        chat.findViewById(R.id.act_chat_jiangtuan).performClick();
        // Back in the first room, the earlier message is still there and the second room's message
        // is not, so each room keeps its own history.
        assertEquals(List.of(guide + "：大家好", guide + "：集合了"), send(chat, "集合了"));
    }

    @Test
    public void aGroupTheServerDoesNotKnowClosesTheChat() throws Exception {
        // The chat room id is replaced with a group name the server does not know.
        Intent intent = join(waiting, 0).putExtra("chatroomId", "task0_lecture");
        MyConversationActivity chat = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        TestApp.await(chat::isFinishing);
        assertEquals("群组不存在", TestApp.toast());
    }

    @Test
    public void theLocationTabOfALineTourShowsEachTouristOnTheMap() throws Exception {
        TaskBean.DataBean.ListsBean task = adapter(waiting).getItem(1);
        // Type 31 is the line tour whose chat has a location tab.
        assertEquals(31, (int) task.getTask_type());
        MyConversationActivity chat = chat(1);
        chat.findViewById(R.id.act_chat_locationnow).performClick();
        assertTrue(room(chat) instanceof MyLocationMapFragment);
        TencentMap map = chat.<TextureMapView>findViewById(R.id.act_chat_map).getMap();
        // getNum is parsed as the tourist count, and the wait ends when there is one marker per
        // tourist.
        TestApp.await(() -> map.getMarkers().size() == Integer.parseInt(task.getNum()));
        for (Marker marker : map.getMarkers()) {
            // Each marker's info window must show the marker's own title in dialog_map_tv.
            TextView name = map.getInfoWindow(marker).findViewById(R.id.dialog_map_tv);
            assertEquals(marker.getTitle(), name.getText().toString());
            assertTrue(marker.getIcon() != null && !marker.getTitle().isEmpty());
        }
    }

    @Test
    public void endingTheTourMovesItToTheFinishedTab() throws Exception {
        TaskBean.DataBean.ListsBean task = adapter(waiting).getItem(0);
        MyConversationActivity chat = chat(0);
        // The right title button opens a two-step confirmation in DialogUtils' shared views; each
        // step's title is checked before its ok button is tapped.
        chat.findViewById(R.id.common_title_right).performClick();
        assertEquals("是否结束本团", DialogUtils.allbase_tv_title.getText().toString());
        DialogUtils.allbase_tv_ok.performClick();
        assertEquals("确定结束本团", DialogUtils.allbase_tv_title.getText().toString());
        DialogUtils.allbase_tv_ok.performClick();
        TestApp.await(chat::isFinishing);
        assertEquals("该团结束", TestApp.toast());
        main.restart().resume();
        // The waiting tab reloads after the restart, and its first item must no longer be the
        // ended task.
        TestApp.await(() -> adapter(waiting).getItem(0).getId() != task.getId());
        // The ended task must now head the finished tab at index 2.
        assertEquals(task.getId(), adapter(tab(main.get(), 2)).getItem(0).getId());
    }
}

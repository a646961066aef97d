/*
 * Covers the study tab: paging and opening documents, playing free videos, and buying a document
 * through the payment flow. setUp takes the fake API server and the signed-in state from TestApp
 * and grants storage permissions before any screen opens. studyTab opens the main screen, switches
 * to the study section, turns the pager to the right list and waits for its first page. button
 * reaches into a bound row. buyFirstDocument chains the list, the order screen and the payment
 * entry screen. The two purchase tests differ only in whether WXAPIFactory was told that the next
 * payment is paid.
 */
package com.renvolia.shareguide.study;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.study.adapter.ProfileAdapter;
import com.renvolia.shareguide.study.adapter.VideoAdapter;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.time.Duration;

import apiserver.ApiServer;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Used for its shadow's started-activity queue and its content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    /**
     * Set by studyTab; the paid-order test switches the main screen's sections after buying.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        TestApp.signedIn();
        // Granted up front, so the download in the first test runs without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the main screen's study tab on the page that holds the list with that id and waits for
     * the list's first page.
     */
    private RecyclerView studyTab(int list) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.act_main_ll_study).performClick();
        // Idling lets the study section's fragment and pager exist before the pager is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) main.get().findViewById(R.id.fragment_study_viewpager)).setCurrentItem(list == R.id.fg_video_rv ? 1 : 0);
        RecyclerView view = main.get().findViewById(list);
        TestApp.await(() -> !((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().isEmpty());
        // A further 100 ms of main-looper time lets the list lay out its rows, so the row holders
        // used by button exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    private static View button(RecyclerView list, int position, int id) {
        // Only bound rows have a holder; for a position not laid out,
        // findViewHolderForAdapterPosition returns null and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void documentsArePagedAndABoughtOneOpensInAViewer() throws Exception {
        // After this call the first row's button reads as a download, while the second still opens
        // an order for id 2.
        server.paid(1);
        RecyclerView list = studyTab(R.id.fg_profile_rv);
        ProfileAdapter documents = (ProfileAdapter) list.getAdapter();
        // The first page holds 15 documents.
        assertEquals(15, documents.getData().size());
        // Back from another screen, the next page follows the first.
        main.pause().resume();
        documents.getLoadMoreModule().loadMoreToLoading();
        // Loading more adds the second page: 15 + 2 = 17 in total.
        TestApp.await(() -> documents.getData().size() == 17);
        // The first page's order is kept after appending.
        assertEquals("导游服务规范（第1册）", documents.getData().get(0).getTitle());

        StudyBean.ListDTO bought = documents.getData().get(0);
        assertEquals("立即下载", ((TextView) button(list, 0, R.id.item_profile_op)).getText().toString());
        button(list, 0, R.id.item_profile_op).performClick();
        TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent view = shadowOf(app).getNextStartedActivity();
        // The download is handed to a viewer as a plain-text content URI from the app's provider
        // authority, with read permission granted and without the no-history flag.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("com.renvolia.shareguide.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(0, view.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            // The bytes read back through the resolver must equal the server's file for the row's
            // URL, so the whole file was stored.
            assertArrayEquals(server.file(bought.getFile_url()), in.readAllBytes());
        }

        button(list, 1, R.id.item_profile_op).performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getIntExtra("id", 0));
        // Flag 1 marks a document order; videos use flag 2.
        assertEquals(1, order.getIntExtra("flag", 0));
    }

    @Test
    public void aFreeVideoPlaysItsUrlAndAPricedOneOpensTheOrder() throws Exception {
        RecyclerView list = studyTab(R.id.fg_video_rv);
        VideoAdapter videos = (VideoAdapter) list.getAdapter();
        assertEquals(4, videos.getData().size());
        String url = videos.getData().get(0).getFile_url();
        // Gives the shadow media player a 42 000 ms clip for this URL, so playback can start and
        // report that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(42_000, 0));

        button(list, 0, R.id.item_video_op).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(url, play.getStringExtra("url_video"));
        StudyPlayerActivity player = Robolectric.buildActivity(StudyPlayerActivity.class, play).setup().get();
        TestApp.await(() -> ((VideoView) player.findViewById(R.id.study_player)).isPlaying());
        assertEquals(42_000, ((VideoView) player.findViewById(R.id.study_player)).getDuration());

        button(list, 1, R.id.item_video_op).performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyDetailActivity.class.getName(), order.getComponent().getClassName());
        // A priced video opens the order screen with its own id.
        assertEquals(videos.getData().get(1).getId(), order.getIntExtra("id", 0));
        assertEquals(2, order.getIntExtra("flag", 0));
    }

    /**
     * Buys the first document from the study tab: the order screen shows it, and paying hands the
     * order to the messaging app; answers the payment result screen it starts.
     */
    private ActivityController<WXPayEntryActivity> buyFirstDocument() throws Exception {
        RecyclerView list = studyTab(R.id.fg_profile_rv);
        button(list, 0, R.id.item_profile_op).performClick();
        StudyDetailActivity detail = Robolectric.buildActivity(StudyDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The price is loaded from the server, so the check waits for text first.
        TestApp.await(() -> ((TextView) detail.findViewById(R.id.study_detail_price)).getText().length() > 0);
        assertEquals("¥4.90", ((TextView) detail.findViewById(R.id.study_detail_price)).getText().toString());
        detail.findViewById(R.id.study_detail_submit).performClick();
        // Submitting starts the payment screen only after a server answer, so the test waits for a
        // started activity.
        TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // setup runs create through resume, so the screen has handled the answer by the time
        // callers read it.
        return Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
    }

    @Test
    public void buyingEndsAtTheUnpaidAnswer() throws Exception {
        WXPayEntryActivity result = buyFirstDocument().get();
        // Without setNextPaymentPaid the answer is unpaid: a toast is shown and the screen
        // finishes.
        assertEquals("支付未完成", TestApp.toast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void aPaidOrderShowsTheResultAndLeadsToTheReloadedStudyTab() throws Exception {
        // Must come before buyFirstDocument, because the payment answer is produced during the
        // purchase.
        WXAPIFactory.setNextPaymentPaid();
        WXPayEntryActivity result = buyFirstDocument().get();
        assertFalse(result.isFinishing());
        assertEquals("支付金额：¥4.90", ((TextView) result.findViewById(R.id.act_paysuccess_tvprice)).getText().toString());
        // Only the prefix of the time is checked, since the time shown is the moment of the test.
        assertTrue(((TextView) result.findViewById(R.id.act_paysuccess_tvtime)).getText().toString().startsWith("支付时间：20"));

        // Marks the document as paid before the study tab reloads.
        server.paid(1);
        // Moving the main screen to another section first means a selected study section
        // afterwards proves the look-detail button switched it back.
        main.get().findViewById(R.id.act_main_llmine).performClick();
        result.findViewById(R.id.act_paysuccess_tvlookdetail).performClick();
        // One second of main-looper time covers the finish and the list reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(result.isFinishing());
        assertTrue(main.get().findViewById(R.id.act_main_ll_study).isSelected());
        ProfileAdapter documents = (ProfileAdapter) ((RecyclerView) main.get().findViewById(R.id.fg_profile_rv)).getAdapter();
        // The reloaded first document must now count as bought.
        TestApp.await(() -> documents.getData().get(0).getIs_buy() == 1);
    }

    @Test
    public void anOrderForAFreeVideoIsRefused() throws Exception {
        // Builds the order intent directly for video 18 with flag 2, without going through the
        // list.
        Intent order = new Intent(app, StudyDetailActivity.class).putExtra("id", 18).putExtra("flag", 2);
        StudyDetailActivity detail = Robolectric.buildActivity(StudyDetailActivity.class, order).setup().get();
        TestApp.await(() -> ((TextView) detail.findViewById(R.id.study_detail_title)).getText().length() > 0);
        detail.findViewById(R.id.study_detail_submit).performClick();
        TestApp.await(() -> "您已拥有该资料，无需购买".equals(TestApp.toast()));
        // The refusal leaves no dialog showing and starts no screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

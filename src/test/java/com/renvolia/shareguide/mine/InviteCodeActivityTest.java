/*
 * Robolectric tests for the invite-code screens. The scan helper decodes each tab's QR image with
 * ZXing and parses its JSON text into the event the app's scanner receives. The detail screen must
 * save the code image as a JPEG under DCIM/Camera. A guide who registers with a scanned code must
 * appear as under review in the inviter's guide list. The call helper drives the app's presenters
 * directly against the test server, so logIn switches the signed-in guide between steps.
 */
package com.renvolia.shareguide.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.event.MyinfoInviteBackEvent;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.request.LoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {
    /**
     * What the app's scanner reads from the QR code a page shows, once it has loaded.
     */
    private MyinfoInviteBackEvent scan(View page) throws Exception {
        ImageView code = page.findViewById(R.id.act_mycode_ivcode);
        TestApp.await(() -> code.getDrawable() != null);
        // Pixels are copied row by row into one int array of width times height, the ARGB layout
        // that RGBLuminanceSource takes.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white. QRCodeReader throws if it finds no
        // code, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        return new Gson().fromJson(text, MyinfoInviteBackEvent.class);
    }

    private View page(Activity activity, int index) {
        ViewPager pages = activity.findViewById(R.id.act_invitecode_viewpager);
        // getItem returns the page's fragment, and its view is the page.
        return ((CommonPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    /**
     * Sends a request through the app's presenter and waits for its answer.
     */
    private void call(Consumer<DataCallBack> request) throws Exception {
        // The reference holds the data on success or the Throwable on failure, so the wait ends
        // either way. A failure is not reported here and shows up only in later asserts.
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new DataCallBack() {
            @Override
            public void success(int code, Object data) {
                answer.set(data);
            }

            @Override
            public void failure(Throwable e) {
                answer.set(e);
            }
        });
        TestApp.await(() -> answer.get() != null);
    }

    private void logIn(String openid) throws Exception {
        // The body is built by string concatenation, so the openid must contain no quote.
        call(callBack -> new LoginPresenter(callBack).getLoginWithPhone("{\"openid\":\"" + openid + "\"}"));
    }

    @Test
    public void theTabsShowTheInviteForVisitorsAndForGuidesAsTheScannerReadsIt() throws Exception {
        TestApp.signedIn();
        InviteCodeActivity activity = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        MyinfoInviteBackEvent visitor = scan(page(activity, 0));
        assertEquals("visitor", visitor.getType());
        activity.<ViewPager>findViewById(R.id.act_invitecode_viewpager).setCurrentItem(1, false);
        MyinfoInviteBackEvent guide = scan(page(activity, 1));
        assertEquals("guide", guide.getType());
        // Both tabs carry the same invite code and differ only in type.
        assertEquals(visitor.getInvitecode(), guide.getInvitecode());
        // The text tabs follow the pager too.
        assertEquals(Color.parseColor("#60B3E5"), TestApp.shown(activity.findViewById(R.id.act_invitecode_tabs), "邀请导游").getCurrentTextColor());
    }

    @Test
    public void savingWaitsForTheImageAndWritesItAsJpeg() throws Exception {
        TestApp.signedIn();
        InviteCodeDetailActivity activity = Robolectric.buildActivity(InviteCodeDetailActivity.class,
                new Intent().putExtra("code", "guide")).setup().get();
        // DCIM/Camera under external storage is the folder the saved image is expected in.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        activity.findViewById(R.id.act_mycode_btn).performClick();
        // Tapping save before the QR image has loaded must fail with a toast.
        assertEquals("保存失败", TestApp.toast());

        // scan also waits for the image to load, so the second tap has an image to save.
        assertEquals("guide", scan(activity.getWindow().getDecorView()).getType());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.act_mycode_btn).performClick();
        assertEquals("保存成功", TestApp.toast());
        File[] saved = camera.listFiles();
        // Exactly one file must exist, which shows that the failed first tap wrote nothing.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Only the first two bytes are kept. They must be the JPEG start-of-image marker, so the
        // file holds JPEG data and not just a .jpg name.
        byte[] jpeg = Arrays.copyOf(Files.readAllBytes(saved[0].toPath()), 2);
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, jpeg);
    }

    @Test
    public void aGuideWhoRegistersWithTheCodeShowsUnderReview() throws Exception {
        // server() is called only for its effect. The guides then sign in through the presenter
        // instead of TestApp.signedIn.
        TestApp.server();
        logIn("o_inviter");
        InviteCodeActivity codes = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        String code = scan(page(codes, 0)).getInvitecode();
        logIn("o_invited");
        // The invited guide saves a profile with the inviter's code. Logging back in as the
        // inviter makes the guide list load from the inviter's side.
        call(callBack -> new MinePresenter(callBack).saveUserInfo("{\"real_name\":\"周导\",\"level\":1,"
                + "\"is_go_abroad\":0,\"is_we_media\":0,\"card_img\":\"card.jpg\",\"code\":\"" + code + "\"}"));
        logIn("o_inviter");

        InviteGuideActivity activity = Robolectric.buildActivity(InviteGuideActivity.class).setup().get();
        View tabs = activity.findViewById(R.id.act_inviteguide_tabs);
        // Tab labels carry counts: 1 under review, 0 approved and 0 not submitted.
        TestApp.await(() -> TestApp.shown(tabs, "审核中(1人)") != null);
        assertNotNull(TestApp.shown(tabs, "已通过(0人)"));
        assertNotNull(TestApp.shown(tabs, "未提交(0人)"));
        ViewPager pages = activity.findViewById(R.id.act_inviteguide_viewpager);
        // Page 1 is the under-review list. The invited guide's real name must show there, and that
        // tab must take the same colour as the current tab in the first test.
        pages.setCurrentItem(1, false);
        TestApp.await(() -> TestApp.shown(pages, "周导") != null);
        assertEquals(Color.parseColor("#60B3E5"), TestApp.shown(tabs, "审核中(1人)").getCurrentTextColor());
    }
}

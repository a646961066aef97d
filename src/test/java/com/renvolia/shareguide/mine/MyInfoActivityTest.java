/*
 * One Robolectric test fills in the guide profile form and checks what the server then returns for
 * the profile. Setup grants camera and storage and opens the form as reached from the mine screen.
 * It then waits until the server's profile has filled the name field. The helpers tap after a
 * clock advance, type into fields, find views by text in the latest dialog, click chips in a list
 * laid out by hand, and read the saved profile back through the app's presenter. The save succeeds
 * only after each missing field has been refused in turn.
 */
package com.renvolia.shareguide.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    private ApiServer server;
    private MyInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        TestApp.signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("where", "mine")).setup().get();
        EditText name = activity.findViewById(R.id.act_myinfo_etname);
        // The name comes from the server, so a non-empty name means the form's data has arrived.
        TestApp.await(() -> name.length() > 0);
    }

    private void tap(int id) {
        // Each tap follows a one-second advance of Robolectric's system clock, so no two taps
        // share a timestamp.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string, or null.
     * contentEquals compares any CharSequence, including spanned text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop tests the type on every round, so a view that is not a ViewGroup runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void chooseInSheet(String item) {
        // Throws NullPointerException if no view in the latest dialog shows the item.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
    }

    private void chip(int list, int position) {
        RecyclerView chips = activity.findViewById(list);
        // The list is measured and laid out by hand at 1000 by 1000 so its view holders exist.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 1000);
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private UserInfoBean saved() throws Exception {
        AtomicReference<UserInfoBean> info = new AtomicReference<>();
        new MinePresenter(new DataCallBack() {
            @Override
            public void success(int code, Object data) {
                // Failure is ignored, so after a failed read the await never sees a value.
                info.set((UserInfoBean) data);
            }

            @Override
            public void failure(Throwable e) {
            }
        }).getUserInfo("");
        TestApp.await(() -> info.get() != null);
        return info.get();
    }

    @Test
    public void theFormSavesWhatTheGuideChose() throws Exception {
        // The card image held before the upload, used to detect the change.
        String card = saved().getData().getCard_img();
        // Level from the picker, leader "no" from the sheet.
        tap(R.id.act_myinfo_clguidelevel);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel index 2 shows as the senior level and is read back later as level 3.
        picker.<WheelView>findViewById(R.id.options1).setValue(2);
        picker.findViewById(R.id.dialog_tvsure).performClick();
        assertEquals("高级导游", activity.<TextView>findViewById(R.id.act_myinfo_tvguidelevelinput).getText().toString());
        tap(R.id.act_myinfo_clleader);
        chooseInSheet("否");

        // The card photo, chosen in the picker and uploaded.
        // The picker ignores a request within 800 ms (wall clock) of the last one it took, which
        // another test may have made.
        Thread.sleep(800);
        tap(R.id.act_myinfo_ivguidecard);
        chooseInSheet(activity.getString(R.string.myinfo_photo));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // A 40 by 30 blue JPEG in the cache directory, with the jpeg mime type set, gives the
        // upload a real image.
        File photo = new File(activity.getCacheDir(), "card.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The activity's private card_img field is read by reflection, and the wait ends when it
        // no longer equals the value held before the upload.
        TestApp.await(() -> !card.equals(ReflectionHelpers.getField(activity, "card_img")));

        // Missing fields are refused one after the other; the ids chosen are sent once each.
        chip(R.id.act_myinfo_rvlanguage, 1);
        tap(R.id.act_myinfo_tvsave);
        // The first save stops at the missing work years, and the second at the missing style.
        assertEquals(activity.getString(R.string.myinfo_workyearinput), TestApp.toast());
        type(R.id.act_myinfo_tvworkyearinput, "8");
        type(R.id.act_myinfo_tvintroinput, "擅长讲历史");
        tap(R.id.act_myinfo_tvsave);
        assertEquals(activity.getString(R.string.myinfo_selectstyle), TestApp.toast());
        chip(R.id.act_myinfo_rvstyle, 0);
        // The checkbox is ticked before the last save. The form finishing marks the save as
        // accepted.
        tap(R.id.act_myinfo_cbguidexy);
        tap(R.id.act_myinfo_tvsave);
        TestApp.await(activity::isFinishing);

        UserInfoBean.DataBean data = saved().getData();
        assertEquals(3, data.getLevel());
        assertEquals(0, data.getIs_go_abroad());
        // Single-element lists show that each chosen id was sent only once.
        assertEquals(Arrays.asList("2"), data.getLanguage());
        assertEquals(Arrays.asList("1"), data.getStyleChecked());
        assertEquals("8", data.getJob_time());
        assertTrue(!card.equals(data.getCard_img()));
        // The new card name must resolve to a file that the server holds.
        assertNotNull(server.file(data.getCard_img()));
    }
}

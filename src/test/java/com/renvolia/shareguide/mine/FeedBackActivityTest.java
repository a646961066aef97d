/*
 * One Robolectric test walks the feedback form from an empty submit to an opinion kept by the
 * server. Empty text is refused with a toast, and a photo is added by feeding the picker's result
 * intent back to the activity. Submitting then uploads the image and the text, and the newest kept
 * opinion is checked. A last step hands an upload failure straight to the activity's failure
 * callback and checks that the loading dialog closes.
 */
package com.renvolia.shareguide.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import apiserver.ApiServer;
import apiserver.Opinions;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        ApiServer server = TestApp.server();
        // Granting camera and storage permissions up front lets the picker open without asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.act_feedback_btnsubmit).performClick();
        assertEquals("请输入内容", TestApp.toast());

        activity.<EditText>findViewById(R.id.act_feedback_et).setText("导航播报声音太小");
        RecyclerView grid = activity.findViewById(R.id.act_feedback_recycler);
        // The picker ignores a request within 800 ms (wall clock) of the last one it took, which
        // another test may have made.
        Thread.sleep(800);
        // The grid's first cell is tapped to start the picker. After the result there are 2 items:
        // the chosen photo plus one more cell.
        grid.getChildAt(0).findViewById(R.id.item_gridimage_iv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        // ImageIO writes a real 40 by 30 JPEG, so the upload sends actual image bytes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // putIntentResult packs the chosen list the way the picker returns it, and receiveResult
        // delivers it to the activity as if the picker had answered.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        assertEquals(2, grid.getAdapter().getItemCount());

        // Counting first keeps the wait independent of opinions that earlier tests left on the
        // shared server.
        int before = server.opinions.kept().size();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.act_feedback_btnsubmit).performClick();
        TestApp.await(() -> server.opinions.kept().size() > before);
        List<Opinions.Opinion> kept = server.opinions.kept();
        Opinions.Opinion opinion = kept.get(kept.size() - 1);
        assertEquals("导航播报声音太小", opinion.content);
        assertEquals(1, opinion.images.size());
        // The image name stored with the opinion must resolve to a file that the server holds.
        assertNotNull(server.file(opinion.images.get(0)));
        TestApp.await(() -> "感谢您的反馈".equals(TestApp.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An upload that fails takes the loading down.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.act_feedback_btnsubmit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Calling failure directly stands for a failed upload; the dialog opened by this submit
        // must close.
        activity.failure(new IOException("offline"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

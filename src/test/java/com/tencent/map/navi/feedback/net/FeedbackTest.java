/*
 * Runs the feedback upload path against a local feedback server. A token is fetched for a file. An
 * upload with a made-up authorization header must fail and store nothing, and the same upload with
 * the returned token must succeed and store the bytes under the file's name. A second test submits
 * feedback kept in shared preferences and checks that the server holds exactly that JSON. The
 * server URL reaches the code through a system property set before each test and cleared after it,
 * and results arrive asynchronously, so each step polls with await.
 */
package com.tencent.map.navi.feedback.net;

import static com.renvolia.shareguide.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tencent.map.navi.feedback.model.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.TreeMap;

import feedbackserver.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FeedbackServer server;
    /**
     * Written from callback threads and polled by await on the test thread, hence volatile; null
     * means no result yet.
     */
    private volatile String outcome;

    /** Records what the SDK reports to an upload or a submission. */
    private final class Outcome implements CosUploader.UploadCallback, FeedbackModel.FeedbackCallback {
        @Override
        public void onSuccess() {
            outcome = "success";
        }

        @Override
        public void onFailure() {
            outcome = "failure";
        }

        /**
         * Both failure callbacks record the same value, so the tests only tell success from
         * failure.
         */
        @Override
        public void onFailure(String errorMassage) {
            outcome = "failure";
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server bind any free port; its URL is then published for the code under
        // test to read.
        server = new FeedbackServer(0);
        System.setProperty("navi.feedback.url", server.url());
    }

    @After
    public void tearDown() {
        // The property is removed before the server stops, so the next test starts with its own
        // server and URL.
        System.clearProperty("navi.feedback.url");
        server.stop();
    }

    @Test
    public void aFileIsStoredOnlyUnderTheTokenOfItsSignedRequest() throws Exception {
        // The name contains a space and an ampersand, and the final check reads the upload back
        // under this exact name.
        File file = new File(context.getFilesDir(), "route log&1.txt");
        Files.write(file.toPath(), "trace".getBytes());
        TokenResponse[] token = new TokenResponse[1];
        // The one-element array lets the lambda hand the token back to the test thread.
        new CosTokenFetcher(response -> token[0] = response).requestToken(file, null, context);
        await(() -> token[0] != null);

        TreeMap<String, String> headers = new TreeMap<>(Collections.singletonMap("Authorization", "made-up"));
        new CosUploader(new Outcome()).upload(file, token[0].info.url, headers);
        await(() -> outcome != null);
        assertEquals("failure", outcome);
        // The rejected upload must leave nothing on the server under that name.
        assertNull(server.upload(file.getName()));

        // Reset so that the next await waits for the second upload's result and not the first
        // one's.
        outcome = null;
        // The same map is reused, and put replaces the made-up value with the token from the
        // response.
        headers.put("Authorization", token[0].info.token);
        new CosUploader(new Outcome()).upload(file, token[0].info.url, headers);
        await(() -> outcome != null);
        assertEquals("success", outcome);
        assertArrayEquals("trace".getBytes(), server.upload("route log&1.txt"));
    }

    @Test
    public void submittedFeedbackIsKeptByTheServer() throws Exception {
        // commit writes synchronously, so the entry exists before submitFeedback looks it up by
        // key.
        context.getSharedPreferences("navi_feedback", 0).edit().putString("f1", "{\"content\":\"路口绕远\"}").commit();
        new FeedbackModel(context, new Outcome()).submitFeedback("f1");

        await(() -> outcome != null);
        assertEquals("success", outcome);
        assertEquals(Collections.singletonList("{\"content\":\"路口绕远\"}"), server.feedback());
    }
}

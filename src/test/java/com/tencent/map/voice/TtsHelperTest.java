/*
 * Runs speech through TtsHelper and TtsFacade under Robolectric and checks what reaches the audio
 * track through ShadowAudioTrack's audio data listener. Each written buffer is recorded as one
 * mark in pieces. The listener can also block inside a chosen write, so a test can make more calls
 * while playback is held. Tests wait with TestApp.await until the expected number of pieces is
 * written and isPlaying2 is false, then compare the marks and the track's state.
 */
package com.tencent.map.voice;

import static com.renvolia.shareguide.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.tencent.map.navi.data.NaviTts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TtsHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** One mark a piece of audio written to the track: '#' a sound, '_' silence. */
    private final StringBuffer pieces = new StringBuffer();
    /**
     * Volatile because the listener sets these on the writing thread and the test thread reads
     * them.
     */
    private volatile AudioTrack track;
    private volatile int sampleRate;
    /** The writing of piece number holdAt waits until go opens. */
    private volatile int holdAt;
    private final CountDownLatch held = new CountDownLatch(1);
    private final CountDownLatch go = new CountDownLatch(1);

    @Before
    public void setUp() {
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        TtsHelper.getInstance().setTtsEnabled(true);
        ShadowAudioTrack.addAudioDataListener(this::written);
    }

    /**
     * Runs on the thread that writes to the track, so waiting on go here stalls playback inside
     * that write. The wait gives up after five seconds and the writing goes on.
     */
    private void written(AudioTrack audioTrack, byte[] data, AudioFormat format) {
        track = audioTrack;
        sampleRate = format.getSampleRate();
        boolean silent = true;
        for (byte b : data) {
            // A piece is silent only if every byte is zero, so one nonzero byte makes it '#'; an
            // empty buffer counts as silent.
            silent &= b == 0;
        }
        pieces.append(silent ? '_' : '#');
        // With holdAt 2, the second write counts down held and then blocks until go opens.
        if (pieces.length() == holdAt) {
            held.countDown();
            try {
                go.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void textsAreSpokenInOrderOnA16kHzTrack() throws Exception {
        NaviTts tts = new NaviTts();
        tts.setText("一，二");
        TtsFacade.speak(tts, context, false);
        TtsHelper.getInstance().readSpeechText("三四", true, context);

        // Waiting for isPlaying2 to be false as well as for five pieces lets the play state be
        // checked after playback has finished.
        await(() -> pieces.length() == 5 && !TtsFacade.isPlaying2());
        assertEquals("#_###", pieces.toString());
        assertEquals(16000, sampleRate);
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
    }

    @Test
    public void clearingStopsTheTextAndDropsWhatIsQueued() throws Exception {
        holdAt = 2;
        TtsHelper.getInstance().readSpeechText("一二三", true, context);
        // Proves the writer is blocked in the second piece, so the next two calls land while the
        // first text is still playing.
        assertTrue(held.await(5, TimeUnit.SECONDS));
        TtsHelper.getInstance().readSpeechText("四", true, context);
        TtsHelper.getInstance().readSpeechText("五，", false, context);
        // Lets the held write return, so the remaining pieces are written.
        go.countDown();

        await(() -> pieces.length() == 4 && !TtsFacade.isPlaying2());
        assertEquals("###_", pieces.toString());
    }

    @Test
    public void aPlayerAfterReleaseKeepsTheModelsAndTheSynthesizer() throws Exception {
        File model = new File(context.getFilesDir(), "aifile/voice/model.dat");
        // mkdirs returns false when the folder already exists, so this needs a files folder that
        // does not hold it yet.
        assertTrue(model.getParentFile().mkdirs() && model.createNewFile());
        TtsHelper.getInstance().readSpeechText("一", true, context);
        await(() -> pieces.length() == 1);
        TtsHelper.getInstance().release();
        TtsHelper.getInstance().readSpeechText("二", true, context);
        // the released player ends two seconds after its release
        Thread.sleep(2500);
        // Drops the marks of the earlier calls, so the next wait counts only the piece for "三".
        pieces.setLength(0);

        TtsHelper.getInstance().readSpeechText("三", true, context);
        await(() -> pieces.length() == 1);
        // The model file must still be there after release and the later playback.
        assertTrue(model.exists());
    }
}

/*
 * Plays a short raw PCM sound from the app's assets, read as 11025 Hz mono 16-bit. The bytes of
 * the last loaded asset are kept, and play reloads only when given a different path. Each play
 * builds a fresh AudioTrack, writes the whole buffer in stream mode and then releases the track.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.tencent.navi.surport.logutil.TLog;

import java.io.IOException;
import java.io.InputStream;

public class BeepPlayer {

    private Context context;

    private byte[] pcmData = null;

    private String currentPath = "";

    BeepPlayer(Context context) {
        this.context = context;
    }

    void play(String path) {
        if (TextUtils.isEmpty(path)) {
            TLog.e(TtsHelper.TAG, 1, "play beep illegal path, don't play");
            return;
        }
        // currentPath changes only after a successful load, so a failed load does not record the
        // new path.
        if (!path.equals(currentPath)) {
            boolean b = loadAudio(path);
            if (!b) {
                TLog.e(TtsHelper.TAG, 1, "init beep error!!!");
                return;
            }
            currentPath = path;
        }
        int partialSize = 0;
        try {
            // The track buffer is twice the minimum size, and each write below hands over at most
            // that many bytes.
            int bufsize = AudioTrack.getMinBufferSize(11025, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
            AudioTrack trackplayer = new AudioTrack(AudioManager.STREAM_MUSIC, 11025, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufsize, AudioTrack.MODE_STREAM);
            try {
                // 启动audioTrack
                trackplayer.play();
                // Stream-mode writes block until the chunk is queued; the offset advances by the
                // count actually written, and a zero or negative result ends the loop.
                while (partialSize < pcmData.length) {
                    int wroteCnt = trackplayer.write(pcmData, partialSize, Math.min(bufsize, pcmData.length - partialSize));
                    if (wroteCnt > 0) {
                        partialSize += wroteCnt;
                    } else {
                        TLog.e(TtsHelper.TAG, 1, "write result: " + wroteCnt);
                        break;
                    }
                }
            } finally {
                // The finally block frees the native track on every path, including exceptions
                // thrown while writing.
                try {
                    trackplayer.release();
                }catch (Exception e) {
                    TLog.e(TtsHelper.TAG, 1, "play beep", e);
                }
            }
        } catch (Exception e) {
            TLog.e(TtsHelper.TAG, 1, "play beep", e);
        }
    }

    /**
     * Forgets the cached sound so the next play loads its asset again.
     */
    void clearAudio() {
        pcmData = null;
        currentPath = "";
    }

    private boolean loadAudio(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(path);
            // available() is taken as the full asset size; if read returns fewer bytes, this is
            // only logged and the rest of the new array stays zero.
            int size = in.available();
            pcmData = new byte[size];
            int cnt = in.read(pcmData);
            if (cnt != size) {
                TLog.e(TtsHelper.TAG, 1, "audio length: " + size + ", read count: " + cnt);
            }
            return true;
        } catch (Exception e) {
            TLog.e(TtsHelper.TAG, 1, "init beep", e);
            pcmData = null;
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    TLog.e(TtsHelper.TAG, 1, "init beep", e);
                }
            }
        }
    }
}

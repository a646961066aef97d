package com.tencent.map.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioBuffer {

    private final AudioTrack track;

    public AudioBuffer() {
        int bufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
    }

    /**
     * Data is written before play, so playback starts with a filled buffer. isEnd stops the track
     * once what was written has played.
     */
    public void write(byte[] buffer, boolean isStart, boolean isEnd) {
        track.write(buffer, 0, buffer.length);
        if (isStart) {
            track.play();
        }
        if (isEnd) {
            track.stop();
        }
    }

    public void reset() {
        // Flushing before and after pause drops any data still queued.
        track.flush();
        track.pause();
        track.flush();
    }

    public boolean isPlaying() {
        return track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }
}

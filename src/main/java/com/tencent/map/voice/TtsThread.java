/*
 * A single worker thread that speaks queued NaviTts requests one at a time. Callers add requests
 * through enqueue, which wakes the worker through the shared lock. run takes requests off the
 * queue, holds transient audio focus, plays an optional asset sound, hands the text to the engine
 * and polls until it finishes. The queue and running flag are shared between caller threads and
 * the worker and are changed under the lock. release ends the loop, after which the engine is
 * destroyed on the worker thread.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.voice.tts.SynthesizerTts;
import com.tencent.navi.surport.logutil.TLog;

import java.util.ArrayList;

class TtsThread extends Thread {
    private BeepPlayer beepPlayer;
    private boolean running;
    private AudioManager audMgmAudio;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    private TtsEngine ttsEngine;

    private final byte[] lock = new byte[0];

    private ArrayList<NaviTts> queue = new ArrayList<NaviTts>();

    public TtsThread(Context context) {
        this.afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                TLog.d(TtsHelper.TAG, 2, "audio focus changed focusChange: " + focusChange);
            }
        };
        this.beepPlayer = new BeepPlayer(context.getApplicationContext());
        this.audMgmAudio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.running = true;
        // The engine is initialised on the calling thread before start, so run can use it from its
        // first pass.
        ttsEngine = new SynthesizerTts(context.getApplicationContext());
        ttsEngine.init();
        start();
    }
    
    private void requestAudioFocus(){
        if (audMgmAudio != null && audMgmAudio.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,  AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        	TLog.d(TtsHelper.TAG, 4, "audio focus request granted");
        }
    }
    
    private void abandonAudioFocus(){
        if (audMgmAudio != null)
        	audMgmAudio.abandonAudioFocus(afChangeListener);
    }

    public void enqueue(NaviTts tts, boolean clearQueue) {
        synchronized (lock) {
            // clearQueue drops pending requests only while the engine is speaking; if it is idle,
            // earlier queued items stay and the new one goes after them.
            if (clearQueue && ttsEngine.isPlaying()) {
                ttsEngine.stop();
                queue.clear();
            }
            queue.add(tts);
            lock.notify();
        }
    }
    
    public void release() {
    	TLog.e(TtsHelper.TAG, 1, "NaviTtsHelper release");
        synchronized (lock) {
            running = false;
            lock.notify();
        }
        audMgmAudio = null;
        beepPlayer.clearAudio();
    }

    public void stopSpeaking() {
        synchronized (lock) {
            ttsEngine.stop();
            queue.clear();
        }
    }

    @Override
    public void run() {
        while ( running) {
            NaviTts tts = null;
            synchronized (lock) {
                if (queue.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Priority trace: with queued priorities [2, 1, 3], the 2 is taken and then
                    // replaced by the 1 because its number is lower. The 1 is spoken while the 3
                    // stays queued, and the replaced request is discarded.
                    tts = queue.remove(0);
                    while (!queue.isEmpty()) {
                        NaviTts top = queue.get(0);
                        if (tts.getPriority() > top.getPriority()) {
                            tts = queue.remove(0);
                            continue;
                        }
                        break;
                    }
                }
            }
            if (tts == null) {
                continue;
            }
            String text = tts.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            String audioAsset = tts.getAssetPath();
            requestAudioFocus();
            if (!TextUtils.isEmpty(audioAsset)) {
                beepPlayer.play(audioAsset);
            }
            ttsEngine.speak(text);
            // Polls every 100 ms; release clears running, so this wait ends at the next check even
            // if the engine is still playing.
            while (running && ttsEngine.isPlaying()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            abandonAudioFocus();
        }
        // Once the loop ends, the engine is destroyed after a 2-second pause on this thread.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ttsEngine.destroy();
    }

    public boolean isSpeaking() {
        return ttsEngine.isPlaying();
    }
}

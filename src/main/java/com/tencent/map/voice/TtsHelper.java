/*
 * A process-wide singleton that decides whether speech is allowed and owns the one TtsThread that
 * plays it. Requests arrive as NaviTts objects, either built by the caller or made here from free
 * text or a preset phrase. They are queued on the thread only while speech is enabled. The first
 * speak starts the thread lazily and release discards it, after which the next speak starts a new
 * one.
 */
package com.tencent.map.voice;

import app.util.PlatformCheck;

import android.content.Context;

import com.tencent.map.navi.data.NaviTts;

public class TtsHelper {

    static final String TAG = "tts";

    private static TtsHelper sInstance = null;

    private static final String[] PRESET_TEXT = {
            "开始接单了",
            "停止接单了",
            "您有新的订单，请及时查看",
            "现在去接乘客上车",
            "已接到乘客",
            "行程开始，请您提醒乘客系好安全带",
            "夜间行驶，请您注意行车安全，平台将实时保护司乘安全",
            "已到达目的地，乘客开门时提醒注意后方来车",
            "请提醒乘客完成支付再下车"
    };

    private TtsThread player = null;

    private boolean ttsEnabled = false;

    /**
     * On an unsupported platform setTtsEnabled refuses the change, so speech stays disabled for
     * the whole process.
     */
    private TtsHelper(){
        setTtsEnabled(true);
    }

    /**
     * The instance is created on the first call, without locking.
     */
    public static TtsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TtsHelper();
        }
        return sInstance;
    }

    /**
     * The thread is created even when speech is disabled; only the enqueue depends on the flag.
     */
    void speak(NaviTts tts, Context context, boolean clearQueue) {
        if (player == null) {
            player = new TtsThread(context);
        }
        if (ttsEnabled) {
            player.enqueue(tts, clearQueue);
        }
    }

    public boolean getTtsEnable(){
        return ttsEnabled;
    }

    public boolean isPlaying(){
        if(player == null){
            return false;
        }
        return ttsEnabled && player.isSpeaking();
    }

    public void release() {
        if (player != null) {
            player.release();
        }
        player = null;
    }

    public boolean setTtsEnabled(boolean enable){
        if(!PlatformCheck.isSupported()){
            return false;
        }
        this.ttsEnabled = enable;

        return enable;
    }

    public void stop() {
        if (!ttsEnabled) {
            return;
        }
        if (player != null) {
            player.stopSpeaking();
        }
    }

    /**
     * 播放预置语音
     */
    public void readSpeechText(int textIndex, boolean insert, Context context) {
        // textIndex is 1-based: 1 picks the first phrase and PRESET_TEXT.length the last, while 0
        // or a larger value is ignored. insert=true appends to the queue; insert=false asks the
        // thread to clear it first.
        if (ttsEnabled && context != null && textIndex >= 1 && textIndex <= PRESET_TEXT.length) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(PRESET_TEXT[textIndex - 1]);
            speak(tts, context, !insert);
        }
    }

    @Deprecated
    public void readSpeechText(int textIndex, Context context) {
        if (ttsEnabled && context != null && textIndex >= 1 && textIndex <= PRESET_TEXT.length) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(PRESET_TEXT[textIndex - 1]);
            speak(tts, context, true);
        }
    }

    /**
     * 播放语音文本
     */
    public void readSpeechText(String text, boolean insert, Context context) {
        if (ttsEnabled && context != null && text != null && !text.isEmpty()) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(text);
            speak(tts, context, !insert);
        }
    }
}

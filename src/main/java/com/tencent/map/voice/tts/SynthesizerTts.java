/*
 * Text-to-speech engine that drives the shared Synthesizer singleton and feeds its audio into an
 * AudioBuffer. init prepares the model files, initializes the synthesizer on the voice subfolder
 * and registers a callback. destroy only unregisters that callback. Each speak call tags its
 * request with the next sequence number as the session id. The callback writes returned audio into
 * the buffer and records a session as finished when its b1 flag arrives. stop cancels every later
 * session and resets the buffer, and isPlaying reports the buffer's state.
 */
package com.tencent.map.voice.tts;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.btts.api.Synthesizer;
import com.tencent.btts.api.SynthesizerObserver;
import com.tencent.map.voice.AudioBuffer;
import com.tencent.map.voice.file.ModelFileUtils;
import com.tencent.navi.surport.logutil.TLog;

public class SynthesizerTts extends TtsBase {
    private int requestSeq = 0;
    /**
     * Session id of the last request reported finished; stop cancels only the ids after it.
     */
    private int completedSeq = 0;
    private final AudioBuffer audioBuffer = new AudioBuffer();
    private final SynthesizerObserver observer = new SynthesizerCallback();

    public SynthesizerTts(Context context) {
        super(context);
    }

    @Override
    public void init() {
        String modelRoot = ModelFileUtils.prepareModelDir(super.context);
        if(!TextUtils.isEmpty(modelRoot)) {
            int ret = Synthesizer.getInstance().initialize(modelRoot + "/voice");
            TLog.e("tts", 1, "tts init ret " + modelRoot + " | " + ret);
        }else{
            TLog.e("tts", 1, "tts init copy fail");
        }
        // The observer is registered even when model preparation logged a failure.
        Synthesizer.getInstance().registerObserver(observer);
    }

    @Override
    public void destroy() {
        // The synthesizer is the process's own and stays initialized for the next player.
        Synthesizer.getInstance().unRegisterObserver(observer);
    }

    @Override
    public void speak(String text) {
        requestSeq++;
        // 以递增序号作为会话id，stop时按序号取消未完成的合成
        Synthesizer.getInstance().synthesize(text, 0, "mapfemale", 50, 100, String.valueOf(requestSeq));
    }

    @Override
    public void stop() {
        // For example, with requestSeq 5 and completedSeq 2, sessions "3", "4" and "5" are
        // cancelled.
        for(int i=completedSeq+1; i<requestSeq+1; i++) {
            Synthesizer.getInstance().cancel(String.valueOf(i));
        }
        audioBuffer.reset();
    }

    @Override
    public boolean isPlaying() {
        return audioBuffer.isPlaying();
    }

    class SynthesizerCallback implements SynthesizerObserver{

        @Override
        public void onDataRet(byte[] bytes, boolean b, boolean b1, String sessionId) {
            // The b1 flag marks the end of a session; b is passed to the buffer without being read
            // here.
            audioBuffer.write(bytes, b, b1);
            if(b1) {
                // parseInt relies on session ids being the decimal strings that speak assigns.
                completedSeq = Integer.parseInt(sessionId);
            }
        }

        @Override
        public void onInfomationRet(int i, String s, String s1) {
        }

        @Override
        public void onErrorRet(int i, String s, String s1) {
        }

        @Override
        public void onLogCallback(int level, String message) {
        }
    }
}

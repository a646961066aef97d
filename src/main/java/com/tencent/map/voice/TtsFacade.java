/*
 * Static entry points that forward to the TtsHelper singleton, so callers outside the package can
 * speak a NaviTts and ask whether speech is playing.
 */
package com.tencent.map.voice;

import android.content.Context;

import com.tencent.map.navi.data.NaviTts;

public class TtsFacade {
    public static boolean isPlaying2(){
        return TtsHelper.getInstance().isPlaying();
    }

    public static void speak(NaviTts tts, Context context, boolean clearQueue) {
        TtsHelper.getInstance().speak(tts,context,clearQueue);
    }
}

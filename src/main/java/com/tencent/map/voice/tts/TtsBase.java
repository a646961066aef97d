/*
 * Abstract TtsEngine base that stores the Context handed in by subclass constructors.
 */
package com.tencent.map.voice.tts;

import android.content.Context;

import com.tencent.map.voice.TtsEngine;

public abstract class TtsBase implements TtsEngine {

    protected Context context;
    TtsBase(Context context) {
        this.context = context;
    }
}

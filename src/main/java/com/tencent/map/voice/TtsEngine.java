/*
 * Contract for a speech engine: init before use, speak text, poll isPlaying, and stop or destroy
 * it.
 */
package com.tencent.map.voice;

public interface TtsEngine {

    void init();

    boolean isPlaying();

    void speak(String text);

    void stop();

    void destroy();

}

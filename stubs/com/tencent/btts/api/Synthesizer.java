// Stand-in for the speech synthesizer SDK (a native text-to-speech engine; not rebuilt here):
// speaks no words; it answers each request with a plain tone or silence a character.
package com.tencent.btts.api;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The process's speech synthesizer. After initialize, each synthesize call reports its audio to
 * the observers on the caller's thread, as 16 kHz 16-bit mono PCM: one piece a character, a
 * 440 Hz tone for a letter or digit and silence for anything else, the first piece flagged begin
 * and the last end. Before initialize or after destroy a request is reported through onErrorRet.
 */
public final class Synthesizer {
    /** Error code of a request made while the synthesizer is not initialized. */
    private static final int ERROR_NOT_INITIALIZED = -1;
    /** Error code of initialize when modelPath is not a folder. */
    private static final int ERROR_NO_MODELS = -2;
    private static final int SAMPLE_RATE = 16000;
    /** Each character lasts a fifth of a second. */
    private static final int SAMPLES_PER_CHARACTER = SAMPLE_RATE / 5;
    private static final double TONE_HZ = 440;

    private static final Synthesizer INSTANCE = new Synthesizer();

    private final List<SynthesizerObserver> observers = new ArrayList<>();
    /** Sessions being synthesized; cancel takes a session out and its remaining pieces are dropped. */
    private final Set<String> sessions = Collections.synchronizedSet(new HashSet<String>());
    private boolean initialized;

    private Synthesizer() {
    }

    public static Synthesizer getInstance() {
        return INSTANCE;
    }

    /**
     * Prepares the synthesizer with the voice models in the folder modelPath (which this stand-in
     * only requires to exist); returns 0 on success.
     */
    public synchronized int initialize(String modelPath) {
        initialized = modelPath != null && new File(modelPath).isDirectory();
        return initialized ? 0 : ERROR_NO_MODELS;
    }

    public synchronized void registerObserver(SynthesizerObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unRegisterObserver(SynthesizerObserver observer) {
        observers.remove(observer);
    }

    /**
     * Synthesizes text in voice at the given speed and volume (0-100) for sessionId; the speed is
     * not heeded here.
     */
    public void synthesize(String text, int textType, String voice, int speed, int volume,
            String sessionId) {
        List<SynthesizerObserver> targets;
        boolean ready;
        synchronized (this) {
            targets = new ArrayList<>(observers);
            ready = initialized;
        }
        if (!ready) {
            for (SynthesizerObserver observer : targets) {
                observer.onErrorRet(ERROR_NOT_INITIALIZED, "synthesizer not initialized",
                        sessionId);
            }
            return;
        }
        // voice and textType are never read, so every voice sounds alike, while the SDK's voice
        // picks the speaker.
        sessions.add(sessionId);
        int count = Math.max(1, text.length());
        for (int i = 0; i < count && sessions.contains(sessionId); i++) {
            byte[] piece = text.isEmpty() ? new byte[0] : character(text.charAt(i), volume);
            for (SynthesizerObserver observer : targets) {
                observer.onDataRet(piece, i == 0, i == count - 1, sessionId);
            }
        }
        sessions.remove(sessionId);
    }

    private static byte[] character(char c, int volume) {
        byte[] pcm = new byte[SAMPLES_PER_CHARACTER * 2];
        if (Character.isLetterOrDigit(c)) {
            double amplitude = Short.MAX_VALUE * 0.5 * volume / 100;
            for (int i = 0; i < SAMPLES_PER_CHARACTER; i++) {
                short sample = (short) (amplitude * Math.sin(2 * Math.PI * TONE_HZ * i / SAMPLE_RATE));
                pcm[i * 2] = (byte) sample;
                pcm[i * 2 + 1] = (byte) (sample >> 8);
            }
        }
        return pcm;
    }

    /**
     * Stops the session: the pieces it has not yet reported are dropped, with no end piece.
     */
    public void cancel(String sessionId) {
        sessions.remove(sessionId);
    }

    /**
     * Releases the voice models; initialize must be called again before synthesizing. Observers
     * stay registered.
     */
    public synchronized void destroy() {
        initialized = false;
    }
}

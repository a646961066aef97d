// Stand-in for the speech synthesizer SDK (a native text-to-speech engine; not rebuilt here):
// synthesizes no audio; it reports each request as finished, or as failed when not initialized.
package com.tencent.btts.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's speech synthesizer. After initialize, each synthesize call is reported to the
 * observers at once as one empty piece of audio that both begins and ends the session; before
 * initialize or after destroy it is reported through onErrorRet with error code -1.
 */
public final class Synthesizer {
    /** Error code of a request made while the synthesizer is not initialized. */
    private static final int ERROR_NOT_INITIALIZED = -1;

    private static final Synthesizer INSTANCE = new Synthesizer();

    private final List<SynthesizerObserver> observers = new ArrayList<>();
    private boolean initialized;

    private Synthesizer() {
    }

    public static Synthesizer getInstance() {
        return INSTANCE;
    }

    /**
     * Prepares the synthesizer with the voice models under modelPath (which this stand-in does not
     * read); returns 0 on success.
     */
    public synchronized int initialize(String modelPath) {
        initialized = true;
        return 0;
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
     * Synthesizes text in voice at the given speed and volume (0-100) for sessionId.
     */
    public void synthesize(String text, int textType, String voice, int speed, int volume,
            String sessionId) {
        List<SynthesizerObserver> targets;
        boolean ready;
        synchronized (this) {
            targets = new ArrayList<>(observers);
            ready = initialized;
        }
        for (SynthesizerObserver observer : targets) {
            if (ready) {
                observer.onDataRet(new byte[0], true, true, sessionId);
            } else {
                observer.onErrorRet(ERROR_NOT_INITIALIZED, "synthesizer not initialized",
                        sessionId);
            }
        }
    }

    /**
     * Stops the session; every session has already ended here, so there is nothing to stop.
     */
    public void cancel(String sessionId) {
    }

    /**
     * Releases the voice models; initialize must be called again before synthesizing. Observers
     * stay registered.
     */
    public synchronized void destroy() {
        initialized = false;
    }
}

// Stand-in for the speech synthesizer SDK (a native text-to-speech engine; not rebuilt here):
// receives what the synthesizer reports.
package com.tencent.btts.api;

/**
 * Registered with Synthesizer.registerObserver. Every call names the session id given to
 * Synthesizer.synthesize.
 */
public interface SynthesizerObserver {
    /**
     * A piece of 16-bit mono PCM audio; begin marks the first piece of a session, end the last.
     */
    void onDataRet(byte[] data, boolean begin, boolean end, String sessionId);

    void onInfomationRet(int infoCode, String infoMsg, String sessionId);

    void onErrorRet(int errCode, String errMsg, String sessionId);

    void onLogCallback(int level, String message);
}

/*
 * Relays speech-synthesis events to the SynthesizerObserver given at construction. Each
 * package-private method passes its arguments to the matching observer method. A call does nothing
 * when the observer is null. Any Throwable the observer throws is caught and printed, so it never
 * reaches the caller. The observer is assigned only in the constructor.
 */
package com.tencent.btts.jni;

import android.util.Log;

import com.tencent.btts.api.SynthesizerObserver;

import java.io.Serializable;

public class SynthesizerCallback implements Serializable {
	private static final String TAG = "SynthesizerCallback";		
	private SynthesizerObserver mObserver;
	public SynthesizerCallback(SynthesizerObserver observer)
	{
		mObserver = observer;
	}
	int onCallback(byte[] ttsData, boolean bBegin, boolean bEnd, String sMsgId)
	{
		try {
				if(mObserver != null)
			{
					// A null ttsData is logged as length 0, so the log line itself cannot throw on
					// missing audio data.
					Log.d(TAG,"onCallback ttsDataLen" + (ttsData == null ? 0 : ttsData.length) + "bBegin:"+bBegin+", bEnd:"+bEnd+", sMsgId:"+sMsgId);
				mObserver.onDataRet(ttsData, bBegin, bEnd, sMsgId);
			}
       } catch(Throwable e) {
   		    e.printStackTrace();
   	   }

		// Returns 0 whether the observer ran, threw or was absent, so the caller cannot learn of
		// failures from the result.
		return 0;
	}
	
	int onError(int errCode, String errMsg, String sMsgId)
	{
		try {
				if(mObserver != null)
			{
				mObserver.onErrorRet(errCode, errMsg, sMsgId);
			}
       } catch(Throwable e) {
   		    e.printStackTrace();
   	   }
		return 0;
	}

	int onInfoCallback(int infoCode, String infoMsg, String sMsgId) {
		try {
			if (mObserver != null) {
				mObserver.onInfomationRet(infoCode, infoMsg, sMsgId);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	int onLogCallback(int logCode, String logMsg)
	{
		try {
				if(mObserver != null)
			{
				mObserver.onLogCallback(logCode, logMsg);
			}
       } catch(Throwable e) {
   		    e.printStackTrace();
   	   }
		return 0;
	}
}

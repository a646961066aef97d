/*
 * Base callbacks shared by the green-travel navigators. Every hook is an empty default, so a
 * subclass overrides only the events it needs and ignores the rest. The only hook with a result,
 * onTTSPlay, answers true unless it is overridden.
 */
package com.tencent.map.navigation.guidance.base;

import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.MatchFailedInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.data.RGOutputInfo;

public class GreenTravelEventListener {

    // rgOutput信息
    public void onRGOutputInfo(RGOutputInfo outputInfo) {

    }

    // tts播报请求
    public boolean onTTSPlay(PlayTtsInfo playInfo) {
        // True is the default answer. An override decides, per PlayTtsInfo, which value the caller
        // of onTTSPlay gets back.
        return true;
    }

    // 分段更新
    public void onSegmentUpdate(GreenTravelUpdateInfo routeSegmentData) {
    }

    // 偏航
    public void onOffCourse() {

    }

    // 到达终点
    public void onArrivalDestination() {

    }

    /**
     * The matching onHideMatchFailed takes no argument, so a subclass that shows details from
     * MatchFailedInfo has to keep them itself until the hide arrives.
     */
    public void onMatchFailed(MatchFailedInfo matchFailedInfo) {}

    public void onHideMatchFailed() {}

    public void onRefluxDataSave(byte[] data) {

    }

    public void onVelocityAnomaly() {

    }
}

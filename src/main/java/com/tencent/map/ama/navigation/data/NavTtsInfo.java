/*
 * Carries a snapshot of three PlayTtsInfo fields. fromPlayTtsInfo fills it, and returns null
 * rather than an empty object when the source is null.
 */
package com.tencent.map.ama.navigation.data;

import com.tencent.map.navigation.guidance.data.PlayTtsInfo;

/** 从 PlayTtsInfo 中保留的播报信息 */
public class NavTtsInfo {
	public String text;
	public int beepType;
	public int ttsType;

	/**
	 * Copies text, beepType and ttsType.
	 */
	public static NavTtsInfo fromPlayTtsInfo(PlayTtsInfo info) {
		if (info == null) {
			return null;
		}
		NavTtsInfo navTtsInfo = new NavTtsInfo();
		navTtsInfo.text = info.text;
		if (info != null) {
			navTtsInfo.beepType = info.beepType;
			navTtsInfo.ttsType = info.ttsType;
		}
		return navTtsInfo;
	}
}

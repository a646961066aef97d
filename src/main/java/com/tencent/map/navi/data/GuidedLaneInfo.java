package com.tencent.map.navi.data;

/**
 * Lane guidance shown by a navigation view (INaviView.onShowGuidedLaneInfo). It comes from the
 * native car engine; no Java code reads its content.
 */
public class GuidedLaneInfo {
}

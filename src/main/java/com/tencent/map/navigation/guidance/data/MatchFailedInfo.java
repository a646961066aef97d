package com.tencent.map.navigation.guidance.data;

/**
 * A failed position match (GreenTravelEventListener.onMatchFailed). Made and read by native code;
 * Java code only passes it on.
 */
public class MatchFailedInfo {
}

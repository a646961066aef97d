/*
 * Carries one road-match outcome: the matched PosPoint, the link id and index it was matched to,
 * road class, kind and direction, a confidence for the kind and a heading-usable flag. Members
 * only get or set fields, and toString nests the PosPoint's own toString.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class RoadMatchResult {

    private PosPoint mMatchPos; // 匹配位置
    private long mLinkId;  // 匹配到的道路linkId
    private int mMatchedIndex;  // 匹配索引
    /**
     * Starts at -1 rather than 0, as mRoadKind does, so a reader can tell an unset value from a
     * real 0; the other numeric fields start at 0, the flag at false and mMatchPos at null.
     */
    private int mFuncClass = -1;  // 道路等级
    private int mRoadKind = -1;  // 道路类型
    private float mRoadDir;  // 道路方向
    private int mRoadKindConf; // 道路类型置信度
    private boolean mIsUsedMatchedHead; // 是否可以用航向

    public int getFuncClass() {
        return mFuncClass;
    }

    public long getLinkId() {
        return mLinkId;
    }

    public PosPoint getMatchPos() {
        return mMatchPos;
    }

    public int getMatchedIndex() {
        return mMatchedIndex;
    }

    public float getRoadDir() {
        return mRoadDir;
    }

    public int getRoadKind() {
        return mRoadKind;
    }

    public int getRoadKindConf() {
        return mRoadKindConf;
    }

    public boolean isIsUsedMatchedHead() {
        return mIsUsedMatchedHead;
    }

    public void setFuncClass(int funcClass) {
        mFuncClass = funcClass;
    }

    public void setIsUsedMatchedHead(boolean isUsedMatchedHead) {
        mIsUsedMatchedHead = isUsedMatchedHead;
    }

    public void setLinkId(long linkId) {
        mLinkId = linkId;
    }

    /**
     * Stores the PosPoint by reference, so later setter calls on that PosPoint show up in this
     * result as well.
     */
    public void setMatchPos(PosPoint matchPos) {
        mMatchPos = matchPos;
    }

    public void setMatchedIndex(int matchedIndex) {
        mMatchedIndex = matchedIndex;
    }

    public void setRoadDir(float roadDir) {
        mRoadDir = roadDir;
    }

    public void setRoadKind(int roadKind) {
        mRoadKind = roadKind;
    }

    public void setRoadKindConf(int roadKindConf) {
        mRoadKindConf = roadKindConf;
    }


    @Override
    public String toString() {
        return "RoadMatchResult{" +
                "mMatchPos=" + mMatchPos +
                ", mLinkId=" + mLinkId +
                ", mMatchedIndex=" + mMatchedIndex +
                ", mFuncClass=" + mFuncClass +
                ", mRoadKind=" + mRoadKind +
                ", mRoadDir=" + mRoadDir +
                ", mRoadKindConf=" + mRoadKindConf +
                ", mIsUsedMatchedHead=" + mIsUsedMatchedHead +
                '}';
    }
}

/*
 * Carries three integer road-type codes, for the current road and two fork hints. It gives them
 * value equality, so two instances with the same three codes compare equal and hash alike.
 */
package com.tencent.map.navi.data;

/**
 * 上下线辅路状态
 */
public class ParallelRoadStatus {

    /** 当前道路类型 */
    private int currRoadType;
    /** 第一个提示 */
    private int firstHintRoadType;
    /** 第二个提示 */
    private int secondHintRoadType;

    public ParallelRoadStatus(){}

    /**
     * 获取当前路型
     */
    public int getCurrRoadType() {
        return currRoadType;
    }

    /**
     * 获取分歧点上下线道路 第一个提示
     */
    public int getFirstHintRoadType() {
        return firstHintRoadType;
    }

    /**
     * 获取分歧点上下线道路 第二个提示
     */
    public int getSecondHintRoadType() {
        return secondHintRoadType;
    }

    public void setCurrRoadType(int currRoadType) {
        this.currRoadType = currRoadType;
    }

    public void setFirstHintRoadType(int firstHintRoadType) {
        this.firstHintRoadType = firstHintRoadType;
    }

    public void setSecondHintRoadType(int secondHintRoadType) {
        this.secondHintRoadType = secondHintRoadType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ParallelRoadStatus, even when the codes match.
        if (o == null || getClass() != o.getClass()) return false;

        ParallelRoadStatus status = (ParallelRoadStatus) o;

        if (status.getCurrRoadType() != this.getCurrRoadType() ||
            status.getFirstHintRoadType() != this.getFirstHintRoadType() ||
            status.getSecondHintRoadType() != this.getSecondHintRoadType())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        long tmp;
        int result;
        // Widens each int to double and folds its 64-bit pattern into 32 bits. Equal ints give
        // equal bits, so the hash agrees with equals. Example: currRoadType 1 gives bits
        // 0x3FF0000000000000, and folding yields 0x3FF00000 as the first term. A value of 0 gives
        // 0.
        tmp = Double.doubleToLongBits(getCurrRoadType());
        result = (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(getFirstHintRoadType());
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(getSecondHintRoadType());
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        return result;
    }

}

/*
 * Collects the options passed when location matching starts: a bit set of function flags, a
 * location type, a visual type, a platform code and two option objects for mount angle and
 * sensors. The int constants give the values meant for locType, visType and platform. The nested
 * SignalType and LocationFunctionsFlag classes list single-bit values, each a distinct power of
 * two, so several can be combined in one int. Plain getters and setters read and write the fields.
 */
package com.tencent.map.geolocation.routematch.bean.init;

public class LocationPreference {

    /**
     * LOCTYPE* values go into locType, VISTYPE* into visType and PLATFORM_* into platform; the
     * fields are plain ints, so nothing checks that a stored value is one of these.
     */
    public static final int LOCTYPEDRBACK = 1;
    public static final int LOCTYPEDRFRONT = 2;
    public static final int LOCTYPEGNSS = 0;
    public static final int LOCTYPEUNKNOWN = -1;
    public static final int LOCTYPEVDR = 3;
    public static final int PLATFORM_AUTO = 1;
    public static final int PLATFORM_PHONE = 0;
    public static final int VISTYPEHORIZON = 2;
    public static final int VISTYPENONE = 0;
    public static final int VISTYPETENCENT = 1;

    // 传参 LocationFunctionsFlag
    private int funcs;

    // 取值见 LOCTYPE*
    private int locType;

    // 取值见 VISTYPE*
    private int visType;

    // 取值见 PLATFORM_*
    private int platform;

    // 传参 LocMountAngle
    private LocMountAngle mountAngle;

    // 传参 LocSensorOption
    private LocSensorOption sensorOption;

    /**
     * All four ints become 0, which equals LOCTYPEGNSS, VISTYPENONE and PLATFORM_PHONE with no
     * function flags set; mountAngle and sensorOption stay null until set.
     */
    public LocationPreference() {
        funcs = 0;
        locType = 0;
        visType = 0;
        platform = 0;
    }

    public int getFuncs() {
        return funcs;
    }

    public int getLocType() {
        return locType;
    }

    public LocMountAngle getMountAngle() {
        return mountAngle;
    }

    public int getPlatform() {
        return platform;
    }

    public LocSensorOption getSensorOption() {
        return sensorOption;
    }

    /**
     * Expects an OR of LocationFunctionsFlag bits. For example, LocFuncViaductRecognize |
     * LocFuncMainSideRoadDecision gives 0x0001 | 0x0004 = 0x0005, and a flag is on when funcs &
     * flag is non-zero. The new value replaces the previous set instead of adding to it.
     */
    public void setFuncs(int funcs) {
        this.funcs = funcs;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setMountAngle(LocMountAngle mountAngle) {
        this.mountAngle = mountAngle;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSensorOption(LocSensorOption sensorOption) {
        this.sensorOption = sensorOption;
    }

    public void setVisType(int visType) {
        this.visType = visType;
    }

    /**
     * Sets every field in one call with no checks, so either option object can be null.
     */
    public LocationPreference(int funcs, int locType, int visType, int platform, LocMountAngle mountAngle, LocSensorOption sensorOption) {
        this.funcs = funcs;
        this.locType = locType;
        this.visType = visType;
        this.platform = platform;
        this.mountAngle = mountAngle;
        this.sensorOption = sensorOption;
    }

    /**
     * 信号源枚举类
     */
    public static class SignalType {

        // 空
        public static final int SignalType_Empty = 0;

        // 加速度3D
        public static final int SignalType_Acce3D = 1;

        // 陀螺仪
        public static final int SignalType_Gyro = 2;

        // 脉冲
        public static final int SignalType_Pulse = 4;

        // 定位
        public static final int SignalType_Gnss = 8;

        // DR融合位置
        public static final int SignalType_DrFusion = 16;

        // GSV
        public static final int SignalType_Gsv = 32;

        // 视觉
        public static final int SignalType_Vision = 64;
    }

    /**
     * 功能枚举类
     */
    public static class LocationFunctionsFlag {
        // 高架识别
        public static final int LocFuncViaductRecognize = 0x0001;
        // 平行路识别及切换
        public static final int LocFuncParallelRecognize = 0x0002;
        // 主辅路识别
        public static final int LocFuncMainSideRoadDecision = 0x0004;
        // 绝对方准位置修正
        public static final int LocFuncAbsolutePosCorrection = 0x0008;
        // 分叉路口识别
        public static final int LocFuncDivergingPathsRecognize = 0x0010;
        // 转弯平滑
        public static final int LocFuncTurningSmooth = 0x0020;
        // 低速延迟转弯
        public static final int LocFuncDelayTurningLowSpeed = 0x0040;
        // 拐入主辅路过度处理
        public static final int LocFuncTurningMainSideRoad = 0x0080;
        //分叉口快速纠正
        public static final int LocFuncForkQuickCorrection = 0x0200;
        //Uturn匹配
        public static final int LocFuncUTurnMatch = 0x0100;
        //混淆转向
        public static final int LocFuncConfusingTurning = 0x0400;
        //隧道内组合减少
        public static final int LocFuncTunnelCorrection = 0x0800;
        //离开环岛
        public static final int LocFuncLeaveRoundabout = 0x1000;
    }
}

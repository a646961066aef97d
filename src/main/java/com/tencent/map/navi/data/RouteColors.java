package com.tencent.map.navi.data;

/**
 * Colors are packed ARGB ints. Any color with a full alpha byte has its top bit set, so it appears
 * negative in decimal, like the hex 0xFFC2C2C2 used for every erase entry. The night main colors
 * and night main stroke colors repeat their day values exactly, so changing one does not change
 * its twin. Only the accompany fill and stroke colors differ between day and night.
 */
public class RouteColors {

    /**
     * 白天主路颜色 - 未知路况
     */
    public static final int COLOR_MAIN_DAY_UNKNOWN = -11629313;
    /**
     * 白天主路颜色 - 畅通路况
     */
    public static final int COLOR_MAIN_DAY_SMOOTH = -16724890;
    /**
     * 白天主路颜色 - 缓行路况
     */
    public static final int COLOR_MAIN_DAY_SLOW = -668672;
    /**
     * 白天主路颜色 - 拥堵路况
     */
    public static final int COLOR_MAIN_DAY_JAM = -6740695;
    /**
     * 白天主路颜色 - 极堵路况
     */
    public static final int COLOR_MAIN_DAY_VERY_SLOW = -898988;
    /**
     * 白天主路颜色 - 擦除路况
     */
    public static final int COLOR_MAIN_DAY_ERASE = 0xFFC2C2C2;
    /**
     * 白天伴随路颜色 - 未知路况
     */
    public static final int COLOR_ACCOMPANY_DAY_UNKNOWN = -4204801;
    /**
     * 白天伴随路颜色 - 畅通路况
     */
    public static final int COLOR_ACCOMPANY_DAY_SMOOTH = -5252153;
    /**
     * 白天伴随路颜色 - 缓行路况
     */
    public static final int COLOR_ACCOMPANY_DAY_SLOW = -266599;
    /**
     * 白天伴随路颜色 - 拥堵路况
     */
    public static final int COLOR_ACCOMPANY_DAY_JAM = -2709335;
    /**
     * 白天伴随路颜色 - 极堵路况
     */
    public static final int COLOR_ACCOMPANY_DAY_VERY_SLOW = -280901;
    /**
     * 白天伴随路颜色 - 擦除路况
     */
    public static final int COLOR_ACCOMPANY_DAY_ERASE = 0xFFC2C2C2;

    /**
     * 夜景主路颜色 - 未知路况
     */
    public static final int COLOR_MAIN_NIGHT_UNKNOWN = -11629313;
    /**
     * 夜景主路颜色 - 畅通路况
     */
    public static final int COLOR_MAIN_NIGHT_SMOOTH = -16724890;
    /**
     * 夜景主路颜色 - 缓行路况
     */
    public static final int COLOR_MAIN_NIGHT_SLOW = -668672;
    /**
     * 夜景主路颜色 - 拥堵路况
     */
    public static final int COLOR_MAIN_NIGHT_JAM = -6740695;
    /**
     * 夜景主路颜色 - 极堵路况
     */
    public static final int COLOR_MAIN_NIGHT_VERY_SLOW = -898988;
    /**
     * 夜景主路颜色 - 擦除路况
     */
    public static final int COLOR_MAIN_NIGHT_ERASE = 0xFFC2C2C2;
    /**
     * 夜景伴随路颜色 - 未知路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_UNKNOWN = -14533265;
    /**
     * 夜景伴随路颜色 - 畅通路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_SMOOTH = -12951472;
    /**
     * 夜景伴随路颜色 - 缓行路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_SLOW = -8291245;
    /**
     * 夜景伴随路颜色 - 拥堵路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_JAM = -11719892;
    /**
     * 夜景伴随路颜色 - 极堵路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_VERY_SLOW = -9748413;
    /**
     * 夜景伴随路颜色 - 擦除路况
     */
    public static final int COLOR_ACCOMPANY_NIGHT_ERASE = 0xFFC2C2C2;


    /**
     * 白天描边线颜色 - 未知路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_UNKNOWN = -12750900;
    /**
     * 白天描边线颜色 - 畅通路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_SMOOTH = -16739255;
    /**
     * 白天描边线颜色 - 缓行路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_SLOW = -3171064;
    /**
     * 白天描边线颜色 - 拥堵路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_JAM = -9104618;
    /**
     * 白天描边线颜色 - 极堵路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_VERY_SLOW = -3397324;
    /**
     * 白天描边线颜色 - 擦除路况
     */
    public static final int COLOR_MAIN_STROKE_DAY_ERASE = 0xFFC2C2C2;
    /**
     * 白天伴随路描边线颜色 - 未知路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_UNKNOWN = -5521952;
    /**
     * 白天伴随路描边线颜色 - 畅通路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_SMOOTH = -7620445;
    /**
     * 白天伴随路描边线颜色 - 缓行路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_SLOW = -1977700;
    /**
     * 白天伴随路描边线颜色 - 拥堵路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_JAM = -3628638;
    /**
     * 白天伴随路描边线颜色 - 极堵路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_VERY_SLOW = -1856850;
    /**
     * 白天伴随路描边线颜色 - 擦除路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_DAY_ERASE = 0xFFC2C2C2;
    /**
     * 夜景主路描边线颜色 - 未知路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_UNKNOWN = -12750900;

    /**
     * 夜景主路描边线颜色 - 畅通路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_SMOOTH = -16739255;

    /**
     * 夜景主路描边线颜色 - 缓行路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_SLOW = -3171064;

    /**
     * 夜景主路描边线颜色 - 拥堵路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_JAM = -9104618;

    /**
     * 夜景主路描边线颜色 - 极堵路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_VERY_SLOW = -3397324;

    /**
     * 夜景主路描边线颜色 - 擦除路况
     */
    public static final int COLOR_MAIN_STROKE_NIGHT_ERASE = 0xFFC2C2C2;
    /**
     * 夜景伴随路描边线颜色 - 未知路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_UNKNOWN = -8369074;
    /**
     * 夜景伴随路描边线颜色 - 畅通路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_SMOOTH = -12352920;
    /**
     * 夜景伴随路描边线颜色 - 缓行路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_SLOW = -5923494;
    /**
     * 夜景伴随路描边线颜色 - 拥堵路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_JAM = -11719892;
    /**
     * 夜景伴随路描边线颜色 - 极堵路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_VERY_SLOW = -6137249;
    /**
     * 夜景伴随路描边线颜色 - 擦除路况
     */
    public static final int COLOR_ACCOMPANY_STROKE_NIGHT_ERASE = 0xFFC2C2C2;
    
    /**
     * Private constructor, because the class only holds constants.
     */
    private RouteColors(){
        
    }
    
}

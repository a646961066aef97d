package com.tencent.map.engine.greentravel.internal;

import com.tencent.navi.surport.logutil.TLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 引擎相关的比如加载B层库等操作
 */

public abstract class BaseEngine {

    /**
     * Catches Exception only; an UnsatisfiedLinkError from loadLibrary is an Error and propagates
     * to the caller.
     */
    protected void loadLibraries() {
        try {
            System.loadLibrary("mapbase");
            System.loadLibrary("txnavengine");
        } catch (Exception e) {
            TLog.e("TAG", 1, "[BaseEngine]" + e.getMessage());
        }
    }

    /**
     * Source-retained marker for the int engine type; 1 is walk, 2 bicycle and 3 e-bike in
     * GreenTravelEngine.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EngineType {
    }
}

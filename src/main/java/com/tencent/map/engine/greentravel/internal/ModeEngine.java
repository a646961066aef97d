/*
 * Marks walk and bicycle engines and adds nothing to EngineApi.
 */
package com.tencent.map.engine.greentravel.internal;

public interface ModeEngine extends EngineApi {
}

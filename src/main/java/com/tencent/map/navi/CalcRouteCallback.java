package com.tencent.map.navi;

import com.tencent.map.navi.data.CalcRouteResult;

/**
 * Success and failure both receive a CalcRouteResult, so one handler type serves both outcomes.
 */
public interface CalcRouteCallback {

    /**
     * 算路成功回调
     *
     * @param calcRouteResult 算路结果
     */
    void onCalcRouteSuccess(CalcRouteResult calcRouteResult);

    /**
     * 算路失败回调
     *
     * @param calcRouteResult 算路结果
     */
    void onCalcRouteFailure(CalcRouteResult calcRouteResult);
}

package com.tencent.map.navigation.guidance.param;

/**
 * Function switches for CarNavigationApi.setSwitches; Java code only hands them to native code.
 */
public class FunctionSwitchParam {
}

package com.tencent.map.navi;

/**
 * 腾讯车导航播报监听类
 */

public interface TencentCarNaviListener extends TencentNaviListener {}

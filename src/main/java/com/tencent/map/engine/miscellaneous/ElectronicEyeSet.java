package com.tencent.map.engine.miscellaneous;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 电子眼信息集定义.
 */
public class ElectronicEyeSet {

	/**
	 * 电子眼信息集.
	 */
	public ArrayList<SpeedCamera> eyes;

	/**
	 * 侦测范围中心点.
	 */
	public LatLng center;

	/**
	 * 标识是否可使用.
	 */
	public boolean enabled;
}

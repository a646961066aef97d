package com.tencent.map.search;

/**
 * DEFAULT_TEXT is not final, so any code can replace it at runtime.
 */
public class SearchErrorConfig
{

	/**
	 * 默认错误提示信息
	 */
	public static String DEFAULT_TEXT = "";

}

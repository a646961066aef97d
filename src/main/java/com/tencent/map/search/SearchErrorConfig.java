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

	/**
	 * Domain of the last search error, e.g. "RouteSearchErrorDomainWalk" or
	 * "RouteSearchErrorDomainRide"; set by the searchers when a request fails.
	 */
	public static String errorDomain = "";

}

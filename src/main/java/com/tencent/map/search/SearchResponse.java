/*
 * Mutable result record of a search: request and server types, error type and number, failed URL,
 * the originating RouteRequest and the decoded JceStruct. It also defines constants that classify
 * error and server types.
 */
package com.tencent.map.search;

import com.qq.taf.jce.JceStruct;

/**
 * 查询返回数据
 * 
 *
 */
public class SearchResponse {

	/**
	 * Fields start at -1 (type, servertype, errorType, errorNo) and failedUrl at "", so unset
	 * values are distinct from real codes.
	 */
	public SearchResponse(){
	}
	
	/**请求类型（已定义常量）*/
	public int type = -1;
	
	/**服务类型
	 * DEFAULT_SERVER_TYPE 默认服务类型
	 * DEFAULT_TAF_SERVER_TYPE 默认taf请求类型
	 * DEFAULT_LOCAL_SERVER_TYPE 默认本地服务类型
	 * */
	public int servertype = -1;
	
	/**错误类型*/
	public int errorType = -1;
	/**错误号*/
	public int errorNo = -1;
	/**失败请求*/
	public String failedUrl = "";
	
	// 查询请求条件
	public RouteRequest searchParam;
	// 查询结果
	public JceStruct rsp;
	public int mapLevel = 0;
	
	//一些预定义
	
	/**默认错误号*/
	public static final int DEFAULT_ERROR_NO = 2201;

	/**
	 * 默认错误类型本地错误*/
	public static final int ERROR_TYPE_LOCAL = 1;
	/**
	 * 默认错误类型网络错误*/
	public static final int ERROR_TYPE_NET = 2;
	/**
	 * 默认错误类型TAF错误*/
	public static final int ERROR_TYPE_TAF = 3;
	/**
	 * 默认错误类型公交错误*/
	public static final int ERROR_TYPE_BUS_SERVICE = 4;
	/**
	 * 默认错误类型驾车错误*/
	public static final int ERROR_TYPE_CAR_SERVICE = 5;
	/**
	 * 默认错误类型步行错误*/
	public static final int ERROR_TYPE_WALK_SERVICE = 6;
	/**
	 * 默认错误类型POI错误*/
	public static final int ERROR_TYPE_POI_SERVICE = 7;
	/**
	 * 默认错误类型公交线路错误*/
	public static final int ERROR_TYPE_BUSLINE_SERVICE = 8;


	public static final int DEFAULT_LOCAL_ERROR_NO = -2;
	public static final int DEFAULT_SERVER_TYPE = 1;
	public static final int DEFAULT_TAF_SERVER_TYPE = 2046;
	public static final int DEFAULT_LOCAL_SERVER_TYPE = 2047;
	
	
}

/*
 * Route query giving start and end Poi, a URL, and a Context-based byte serialization that can
 * fail.
 */
package com.tencent.map.search;

import android.content.Context;

import com.tencent.map.ama.data.poi.Poi;

public interface RouteRequest
{

	public Poi getFrom();

	public Poi getTo();

	/**
	 * 返回请求地址
	 */
	public String getUrl() throws Error;

	/**
	 * 将请求参数序列化为字节数组
	 */
	public byte[] toByteArray(Context context) throws RouteSearchDataException;
}

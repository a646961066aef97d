/*
 * Holds an Android Context in a protected field that subclasses can reach.
 */
package com.tencent.map.search;

import android.content.Context;

public class RouteSearcher
{

	protected Context context;

	public RouteSearcher(Context context)
	{
		this.context = context;
	}
}

/*
 * Turns route-search failures and outcomes into RouteSearchResult objects that carry a
 * BeaconExtInfo, and sends that info as a search beacon event. Serialization, no-network, other
 * local, HTTP and parse failures map to fixed error codes and messages. reportSearchResult records
 * timing, retry count, size and success, and treats a null result as a parse error. Every send
 * goes through sendBeacon, which puts the remark into a JSON ext-info string. Each call to it is
 * wrapped so that a beacon failure is only logged and the built result is still returned.
 */
package com.tencent.map.search;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.beacon.stats.BeaconExtInfo;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.tools.net.exception.NetUnavailableException;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetResponse;

import org.json.JSONObject;

public class RouteSearchReporter
{
	/**
	 * Returns null when data is present. Only a null serialized request produces code 200101
	 * ("request parameter serialization failed") and sends its beacon.
	 */
	public RouteSearchResult buildSerializeError(byte[] data, int type)
	{
		if (data == null)
		{
			RouteSearchResult routeSearchResult = new RouteSearchResult(
					200101,
					"请求参数序列化失败");
			BeaconExtInfo beaconBean = new BeaconExtInfo();
			beaconBean
					.setErrCode(routeSearchResult.errcode);
			beaconBean.setRemark(routeSearchResult.errmsg);
			routeSearchResult.beaconBean = beaconBean;
			try
			{
				sendBeacon(beaconBean, type);
			}
			catch (Exception e)
			{
				TLog.e("[BeaconEvent]", 1, "sendSearchEvent Bytes : " + e);
			}
			return routeSearchResult;
		}
		return null;
	}

	/**
	 * NetUnavailableException gives 1002 ("no network") with no remark. Any other exception gives
	 * 200103 ("network library exception") and sets a remark. The beacon is sent before returning.
	 */
	public RouteSearchResult buildLocalError(Exception localException,
			int type)
	{
		RouteSearchResult routeSearchResult;
		BeaconExtInfo beaconBean = new BeaconExtInfo();
		if (localException instanceof NetUnavailableException)
			routeSearchResult = new RouteSearchResult(
					1002, "无网络");
		else
		{
			routeSearchResult = new RouteSearchResult(
					200103, "网路库异常");
			beaconBean.setRemark("网路库异常!");
		}

		beaconBean.setErrCode(routeSearchResult.errcode);
		try
		{
			sendBeacon(beaconBean, type);
		}
		catch (Exception e)
		{
			TLog.e("[BeaconEvent]", 1, "sendSearchEvent NetCrash : " + e);
		}
		routeSearchResult.beaconBean = beaconBean;
		return routeSearchResult;
	}

	/**
	 * Returns null unless resp carries an exception. buildLocalError already sends its own beacon,
	 * so the no-network path returns at once. buildHttpError sends nothing, so the HTTP path sends
	 * the beacon here.
	 */
	public RouteSearchResult buildNetError(NetResponse resp, long httpUseTime,
			int type)
	{
		RouteSearchResult routeSearchResult = null;
		if ((resp != null) && (resp.exception != null))
		{
			if ((resp.exception instanceof NetUnavailableException))
			{
				routeSearchResult = buildLocalError(resp.exception, type);
				return routeSearchResult;
			}

			routeSearchResult = buildHttpError(resp.exception, resp.statusCode,
					httpUseTime, type);
			try
			{
				sendBeacon(routeSearchResult.beaconBean, type);
			}
			catch (Exception e)
			{
				TLog.e("[BeaconEvent]", 1, "sendSearchEvent http : " + e);
			}

			return routeSearchResult;
		}
		return null;
	}

	/**
	 * A null result becomes buildParseError's 200102 result, and its beacon is replaced by a new
	 * one. HTTP code is always 200 here, and the long values are cast to int. Example: two routes
	 * with the first distance 1500 record success 1 and distance 1500. An empty route list records
	 * errmsg as the remark instead.
	 */
	public RouteSearchResult reportSearchResult(RouteSearchResult result,
			long httpUseTime, long retry, long totalSize, int type)
	{
		if (result == null)
			result = buildParseError();
		BeaconExtInfo beaconBean = new BeaconExtInfo();

		beaconBean.setErrCode(result.errcode);

		beaconBean.setHttpCode(200);
		beaconBean.setTotal((int) totalSize);

		beaconBean.setHttpUseTime((int) httpUseTime);
		beaconBean.setRetryCount((int) retry);
		result.beaconBean = beaconBean;
		if ((result.routes == null) || (result.routes.isEmpty()))
		{
			beaconBean.setRemark(result.errmsg);
			try
			{
				sendBeacon(beaconBean, type);
			}
			catch (Exception e)
			{
				TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse fail : " + e);
			}
		}
		else
		{
			beaconBean.setSuccess(1);
			beaconBean.setDistance(result.routes.get(0).distance);
			try
			{
				sendBeacon(beaconBean, type);
			}
			catch (Exception e)
			{
				TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse : " + e);
			}
		}
		return result;
	}

	private RouteSearchResult buildHttpError(Exception e, int code,
			long httpUseTime, int type)
	{
		RouteSearchResult routeSearchResult = new RouteSearchResult();
		BeaconExtInfo beaconBean = new BeaconExtInfo();
		routeSearchResult.beaconBean = beaconBean;
		beaconBean.setHttpCode(code);
		// Total is filled with the elapsed time, since no size is known for a failed request.
		beaconBean.setTotal((int) httpUseTime);
		beaconBean.setHttpUseTime((int) httpUseTime);
		if (e != null)
		{
			// Timeout is detected by the word "timeout" in the lower-cased exception text, which
			// gives 1003 ("request timeout"); any other exception gives 1001 ("network error").
			// When e is null, the timeout flag is not set here.
			if (e.toString().toLowerCase().contains("timeout"))
				beaconBean.setTimeout(1);
			else
				beaconBean.setTimeout(0);
		}
		if (beaconBean.getTimeout() == 1)
		{
			routeSearchResult.errcode = 1003;
			routeSearchResult.errmsg = "请求超时";
		}
		else
		{
			routeSearchResult.errcode = 1001;
			routeSearchResult.errmsg = "网络错误";
		}
		beaconBean.setErrCode(routeSearchResult.errcode);

		return routeSearchResult;
	}

	private RouteSearchResult buildParseError()
	{
		RouteSearchResult routeSearchResult = new RouteSearchResult(
				200102, "返回数据解析失败");
		BeaconExtInfo beaconBean = new BeaconExtInfo();
		beaconBean.setErrCode(routeSearchResult.errcode);
		beaconBean.setRemark(routeSearchResult.errmsg);
		routeSearchResult.beaconBean = beaconBean;
		return routeSearchResult;
	}

	/**
	 * A null bean is replaced by an empty one. The remark is stored under
	 * NSLocalizedDescriptionKey in a JSON string set as the bean's ext info before sending.
	 */
	public void sendBeacon(BeaconExtInfo beaconBean, int type)
			throws Exception
	{
		if (beaconBean == null)
			beaconBean = new BeaconExtInfo();
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("NSLocalizedDescriptionKey", beaconBean.getRemark());
		beaconBean.setExtInfo(jsonObj.toString());
		BeaconHelper.sentSearchEvent(BeaconHelper.BEA_SEARCH_ROUTE, type,
				beaconBean);
	}
}

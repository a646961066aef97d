package com.tencent.map.navi.beacon.stats;

import java.util.HashMap;

/**
 * Adds magnified-view counts, a retry count and a remark to the base stats. The remark defaults to
 * an empty string rather than null. A route search event also carries its outcome: error code,
 * HTTP code and times, success and timeout flags, route distance and the ext-info JSON.
 */
public class BeaconExtInfo extends BeaconBaseInfo {

	private String remark = "";
	private int enlargeSuccCount = 0;
	private int enlargeTotalCount = 0;
	private int retryCount = 0;
	private int errCode = 0;
	private int httpCode = 0;
	private int total = 0;
	private int httpUseTime = 0;
	private int success = 0;
	private int distance = 0;
	private int timeout = 0;
	private String extInfo = "";

	public String getRemark() {
		return remark;
	}

	public int getEnlargeSuccCount() {
		return enlargeSuccCount;
	}

	public int getEnlargeTotalCount() {
		return enlargeTotalCount;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setEnlargeSuccCount(int enlargeSuccCount) {
		this.enlargeSuccCount = enlargeSuccCount;
	}

	public void setEnlargeTotalCount(int enlargeTotalCount) {
		this.enlargeTotalCount = enlargeTotalCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setHttpCode(int httpCode) {
		this.httpCode = httpCode;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setHttpUseTime(int httpUseTime) {
		this.httpUseTime = httpUseTime;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * The search event's fields as text, keyed as they are logged.
	 */
	public HashMap<String, String> toSearchEventMap() {
		HashMap<String, String> map = new HashMap<>();
		map.put("err_code", "" + errCode);
		map.put("http_code", "" + httpCode);
		map.put("total", "" + total);
		map.put("http_use_time", "" + httpUseTime);
		map.put("retry", "" + retryCount);
		map.put("success", "" + success);
		map.put("distance", "" + distance);
		map.put("timeout", "" + timeout);
		map.put("ext_info", extInfo);
		return map;
	}

}

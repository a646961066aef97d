package com.tencent.map.navi.beacon.stats;

/**
 * Adds magnified-view counts, a retry count and a remark to the base stats. The remark defaults to
 * an empty string rather than null.
 */
public class BeaconExtInfo extends BeaconBaseInfo {

	private String remark = "";
	private int enlargeSuccCount = 0;
	private int enlargeTotalCount = 0;
	private int retryCount = 0;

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

}

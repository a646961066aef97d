package com.tencent.map.engine.miscellaneous;

/**
 * 保存单个取值的容器.
 */
public class ValueHolder {

	/**
	 * 当前值.
	 */
	private int value;

	/**
	 * 当前值.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * 设置取值.
	 * 
	 * @param nval
	 */
	public void setValue(final int nval) {
		value = nval;
	}

	/**
	 * 不做任何处理.
	 * 
	 * @param newCapacity
	 */
	public void setCapacity(final int newCapacity) {
	}

	/**
	 * 不做任何处理.
	 * 
	 * @param newThresh
	 */
	public void setThreshold(final int newThresh) {
	}
}

/*
 * RouteLink is three ints (type, coors_start and coors_end) carried as JCE tags 0, 1 and 2. With
 * no reference fields, writeTo writes every tag unconditionally. readFrom keeps each field's
 * current value for any tag the stream lacks, so a fresh instance read from an empty struct stays
 * all zeros.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteLink extends JceStruct implements Cloneable {

	public RouteLink() {
	}

	/**
	 * With only int fields, the shallow clone shares no mutable state with the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	public int type = 0;

	public int coors_start = 0;

	public int coors_end = 0;

	/**
	 * Tag numbers must match writeTo for a round trip to restore all three values.
	 */
	public void readFrom(JceInputStream _jis) {
		type = _jis.read(type, 0, false);
		coors_start = _jis.read(coors_start, 1, false);
		coors_end = _jis.read(coors_end, 2, false);
	}

	public void writeTo(JceOutputStream _jos) {
		_jos.write(type, 0);
		_jos.write(coors_start, 1);
		_jos.write(coors_end, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(type, "type");
		_ds.display(coors_start, "coors_start");
		_ds.display(coors_end, "coors_end");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(type, true);
		_ds.displaySimple(coors_start, true);
		_ds.displaySimple(coors_end, false);
	}

	/**
	 * Equal when all three ints match; e.g. type 1, coors_start 4, coors_end 9 equals only another
	 * instance holding 1, 4 and 9.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		RouteLink t = (RouteLink) o;
		return (JceUtil.equals(type, t.type)
				&& JceUtil.equals(coors_start, t.coors_start) && JceUtil
				.equals(coors_end, t.coors_end));
	}

	/**
	 * Returns 0 for every instance after printing a stack trace, so equal instances share a hash
	 * code.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}
}

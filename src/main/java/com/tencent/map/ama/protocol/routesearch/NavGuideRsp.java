/*
 * NavGuideRsp pairs a list of strings at tag 0 with a list of raw byte arrays at tag 1, and moves
 * both between its fields and a JCE stream. readFrom and writeTo use the same tags, and each list
 * is written only when non-null. Nothing here ties the two lists' lengths together, so any
 * matching by index is left to callers.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class NavGuideRsp extends JceStruct implements Cloneable {

	public NavGuideRsp() {
	}

	/**
	 * Shallow: both lists, and each byte array inside them, are shared with the clone.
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

	public ArrayList<String> route_ids = null;

	/**
	 * Each element is an opaque byte array; this class never decodes its contents.
	 */
	public ArrayList<byte[]> routes = null;

	public void readFrom(JceInputStream _jis) {
		route_ids = (ArrayList<String>) _jis.read(routeIdsTemplate, 0, false);
		// routesTemplate makes each item at tag 1 decode as byte[] rather than as a nested struct.
		routes = (ArrayList<byte[]>) _jis.read(routesTemplate, 1, false);
	}

	public void writeTo(JceOutputStream _jos) {
		if (route_ids != null) {
			_jos.write(route_ids, 0);
		}
		if (routes != null) {
			_jos.write(routes, 1);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(route_ids, "route_ids");
		_ds.display(routes, "routes");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(route_ids, true);
		_ds.displaySimple(routes, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		NavGuideRsp t = (NavGuideRsp) o;
		return (JceUtil.equals(route_ids, t.route_ids) && JceUtil.equals(
				routes, t.routes));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Holds one empty string so that items at tag 0 decode as strings.
	 */
	static ArrayList<String> routeIdsTemplate = new ArrayList<String>();
	static
	{
		routeIdsTemplate.add("");
	}
	static ArrayList<byte[]> routesTemplate = new ArrayList<byte[]>();
	static
	{
		// Only the type of this one-byte array guides decoding, not its content.
		byte cc[] = { 0 };
		routesTemplate.add(cc);
	}
}

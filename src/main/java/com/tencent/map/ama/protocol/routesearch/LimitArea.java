/*
 * LimitArea holds a list of Point vertices under JCE tag 0. readFrom and writeTo move that list
 * between the field and a JCE stream, and the display methods render it. A null list is not
 * written, so the encoded struct is then empty.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class LimitArea extends JceStruct implements Cloneable {

	public LimitArea() {
	}

	/**
	 * Shallow copy: the clone shares the vertices list and every Point in it.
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

	public ArrayList<Point> vertices = null;

	public void readFrom(JceInputStream _jis) {
		// Decoding is driven by vertexListTemplate, whose single element gives the type of each
		// list item.
		vertices = (ArrayList<Point>) _jis.read(vertexListTemplate, 0, false);

	}

	public void writeTo(JceOutputStream _jos) {
		if (vertices != null) {
			_jos.write(vertices, 0);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(vertices, "vertices");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(vertices, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		LimitArea t = (LimitArea) o;
		return (JceUtil.equals(vertices, t.vertices));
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
	 * Shared by every instance; its one placeholder Point only marks the element type for the
	 * reader.
	 */
	static ArrayList<Point> vertexListTemplate = new ArrayList<Point>();
	static
	{
		Point tmp = new Point();
		vertexListTemplate.add(tmp);
	}
}

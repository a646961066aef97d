/*
 * Mutable holder for one rendering segment: start and end coordinate values plus an integer type,
 * all 0 until set.
 */
package com.tencent.map.ama.data.route.car;

/**
 * 分段渲染信息类
 * 
 *
 */
public class RenderSegment {
	
	private int coorStart = 0;
	
	private int coorEnd = 0;
	
	private int type = 0;
	
	public int getCoorEnd() {
		return coorEnd;
	}
	
	public int getCoorStart() {
		return coorStart;
	}
	
	public int getType() {
		return type;
	}
	
	public void setCoorEnd(int coorEnd) {
		this.coorEnd = coorEnd;
	}
	
	public void setCoorStart(int coorStart) {
		this.coorStart = coorStart;
	}
	
	public void setType(int type) {
		this.type = type;
	}

}

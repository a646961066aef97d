/*
 * Holds one segment of a route: its road name, start and end numbers, end-light value, text
 * fields, length, exit action, traffic-light count and the RoadName entries inside it. String
 * fields start as "" and segRoadNames starts null. roadName, distance and segRoadNames are public,
 * so they can be changed directly as well as through the setters.
 */
package com.tencent.map.navi.data;

import java.util.ArrayList;

/**
 * This class receives the information of a segment in the navi-route. <br>
 * 
 */
public class RouteSegment {
	
	/**
	 * Public and settable directly; setRoadName also accepts null, which replaces the "" default.
	 */
	public String roadName = "";
	
	/** segment 的起始路网编号 */
	protected int startNum;

	/** segment的结束路网编号 */
	protected int endNum;

	/** 结束位置 */
	protected int endLight;
	
	/** 道路信息的文字描述 */
	protected  String info = "";

	/** 道路方向 */
	protected String direction = "";
	
	/** 路况描述 */
	protected String description = "";
	
        /** 道路的总长度 */
    public int distance;
	
	/** 高速公路出口指示 */
	protected String exitAction = "";
		
	/**
	 * Null until setSegRoadNames is called; getSegRoadNames returns this same list, not a copy.
	 */
	public ArrayList<RoadName> segRoadNames;

	public RouteSegment() {
	}
	
	/**
	 * segment的文字描述
	 */
	public String getInfo() {
		return info;
	}
	
	/**
	 * 获取segment起始路网的方向描述
	 */
	public String getDirection() {
		return direction;
	}
	
	/**
	 * segement的rawInfo描述
	 */
	public String getDescription() {
		return description;
	}
	
	public String getExitAction() {
		return exitAction;
	}
	
	/**
	 * 获取segment起始路网命名
	 */
	public String getRoadName() {
		return roadName;
	}
	
	/**
	 * 获取segment的长度, distance for a segment
	 * @return the value of distance
	 */
	public int getDistance() {
		return distance;
	}
	
	/**
	 * @return the value of startNum
	 */
	public int getStartNum() {
		return startNum;
	}

	/**
	 * @return the value of endNum
	 */
	public int getEndNum() {
		return endNum;
	}
	
	public ArrayList<RoadName> getSegRoadNames() {
		return segRoadNames;
	}

	/**
	 * Set only through setTrafficLightCount and kept apart from endLight; nothing ties the two
	 * values together.
	 */
	private int trafficLightCount;

    public int getEndLight() {
        return endLight;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setDirection(String direction) {
        this.direction = direction;
    }
    
    public void setDistance(int distance) {
        this.distance = distance;
    }
    
    public void setEndLight(int endLight) {
        this.endLight = endLight;
    }
    
    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }
    
    public void setExitAction(String exitAction) {
        this.exitAction = exitAction;
    }
    
    public void setInfo(String info) {
        this.info = info;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are seen through
     * getSegRoadNames.
     */
    public void setSegRoadNames(ArrayList<RoadName> segRoadNames) {
        this.segRoadNames = segRoadNames;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }
    
    
}

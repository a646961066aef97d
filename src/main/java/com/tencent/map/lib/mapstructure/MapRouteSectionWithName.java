package com.tencent.map.lib.mapstructure;

/**
 * A stretch of a route that carries one road name: route point indices startNum to endNum and the
 * name ("" when the road has none). Handed to the map to draw road names along a route.
 */
public class MapRouteSectionWithName {
    /**
     * Indices into the route's point list, stored as given with no range check.
     */
    public int startNum;
    public int endNum;
    public String roadName;
}

/*
 * Decides whether a junction enlargement image may be shown, from its intersection type and
 * T-section type (the type and t query parameters). The shared instance's constructor fixes the
 * strategy to SELECTED. isImageAllowed uses EnlargedImage's cached values, while isUrlAllowed
 * parses a raw URL and reads a missing or unparsable parameter as 0.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;

public class EnlargedImageStrategy {
	private final Strategy strategy;
	
	private static final EnlargedImageStrategy instance = new EnlargedImageStrategy();
	
	public static EnlargedImageStrategy getInstance() {
		return instance;
	}
	
	public EnlargedImageStrategy() {
		strategy = Strategy.SELECTED;
	}
	
    public boolean isImageAllowed(EnlargedImage image) {
    	return isAllowed(image.getTSectionType(), image.getIntersectionType());
    }
    
    /**
     * Each parameter is parsed in its own try block, so a bad t does not discard a good type.
     */
    public boolean isUrlAllowed(String url) {
    	int intersectionType;
		try
		{
			Uri uri = Uri.parse(url);
			intersectionType = Integer.parseInt(uri.getQueryParameter("type"));
		}catch(Exception e)
		{
			intersectionType = 0;
		}
		int tSectionType;
		try
		{
			Uri uri = Uri.parse(url);
			tSectionType = Integer.parseInt(uri.getQueryParameter("t"));
		}catch(Exception e)
		{
			tSectionType = 0;
		}
		return isAllowed(tSectionType, intersectionType);
    }
    
    public boolean isAllowed(int tSectionType, int intersectionType) {
    	switch (strategy) {
		case ESSENTIAL: {
			if (intersectionType == 1) {
				return false;
			}
			return true;
		}
		// Only intersection type 1 is filtered: it passes only when t is one of the listed values.
		// For example, type 1 with t 3 passes, but with t 7 or 0 it does not, and every other type
		// passes.
		case SELECTED: {
			if (intersectionType == 1) {
				if (tSectionType == 2 || tSectionType == 3 || tSectionType == 4 ||
						tSectionType == 5 || tSectionType == 6 || tSectionType == 11 ||
						tSectionType == 12 || tSectionType == 13 || tSectionType == 14 ||
						tSectionType == 15 || tSectionType == 16) {
					return true;
				}
				return false;
			}
			return true;
		}
		case ALL: {
			return true;
		}
		default: {
			if (intersectionType == 1) {
				return false;
			}
			return true;
		}
		}
    }
    
    public enum Strategy {
    	ESSENTIAL,
    	/**
    	* 更多路口
    	*/
    	SELECTED,
    	/**
    	* 全部路口
    	*/
    	ALL
    }
}

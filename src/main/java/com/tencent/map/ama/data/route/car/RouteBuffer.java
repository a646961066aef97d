/*
 * Route buffer type that keeps no fields; its constructor takes no arguments.
 */
package com.tencent.map.ama.data.route.car;

import java.util.ArrayList;

public class RouteBuffer {
			
	public RouteBuffer() {
		new ArrayList<>();
		new ArrayList<>();
	}

    }

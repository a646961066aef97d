/*
 * Callback for a reroute click, carrying no arguments.
 */
package com.tencent.map.navi.protocol;

public interface RerouteClickListener {
    void onRerouteClick();
}

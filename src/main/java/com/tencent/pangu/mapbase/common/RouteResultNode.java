/*
 * Extends RouteNode with a RoutePos and a recommend flag, where routePos alone drives equality and
 * hashing from API 19 on.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class RouteResultNode extends RouteNode {
    private RoutePos routePos;
    // 是否为推荐途经点
    private boolean recommend;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            RouteResultNode cmpObj = (RouteResultNode) obj;
            // The inherited name, location and uid and the recommend flag are not compared here.
            // Below API 19, RouteNode.equals is used, and it falls back to identity there.
            return Objects.equals(routePos, cmpObj.routePos);
        }
    }

    public RoutePos getRoutePos() {
        return routePos;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // With routePos null this gives 31 * 1 + 0 = 31.
            return Objects.hash(routePos);
        }
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}

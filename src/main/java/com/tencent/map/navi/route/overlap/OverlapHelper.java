/*
 * Finds, on a background thread, the parts of each route that do not overlap any other route. For
 * each route it collects its points, starting at pointIndex for the route whose id equals
 * innerRouteId. It removes every point within 40 of another route's polyline and records each
 * survivor's minimum distance and bearing. It then groups the survivors into runs of consecutive
 * indices with their bounds. Two maps keyed by route id are handed to the callback on the worker
 * thread. Starting a new request interrupts the previous worker.
 */
package com.tencent.map.navi.route.overlap;

import app.util.GeoMath;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;
import com.tencent.map.navi.route.overlap.model.PointRange;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OverlapHelper {
    /**
     * The thread most recently started by calculateOverlapsAsync; it is replaced only inside that
     * synchronized method.
     */
    private Thread worker;

    /**
     * interrupt only sets the flag and wakes blocking calls; it does not stop code that never
     * checks the flag.
     */
    private static void interruptThread(Thread thread) {
        if (thread != null && !thread.isInterrupted()) {
            thread.interrupt();
        }
    }

    public interface OverlapCallback {
        void onOverlapsComputed(Map<String, LinkedList<FMarkerPoint>> routeToPoint, Map<String, ArrayList<PointRange>> pointToSegments);
    }

    /**
     * synchronized, so concurrent callers cannot both read and replace worker at once.
     */
    public synchronized void calculateOverlapsAsync(final ArrayList<Route> routes, final String innerRouteId, final OverlapCallback callback) {
        if (worker != null) {
            interruptThread(worker);
        }
        this.worker = new Thread() {
            @Override
            public void run() {
                try {
                    calculateOverlaps(routes, innerRouteId, callback);
                } catch (Exception e) {
                    // The exception is logged and swallowed. If calculateOverlaps throws before
                    // reaching the callback, no result is delivered.
                    TLog.e("OverlapHelper",1, e.getMessage());
                } finally {
                    interruptThread(this);
                }
            }
        };
        worker.start();
    }

    /**
     * 计算每条路线中不与其它路线重叠的点及这些点的连续区间，结果交给回调
     */
    private void calculateOverlaps(ArrayList<Route> routes, String innerRouteId, OverlapCallback callback) {
        // A null list, or fewer than two routes, returns without calling the callback.
        if (routes == null) {
            return;
        }
        if (routes.size() <= 1) {
            return;
        }
        Map<String, LinkedList<FMarkerPoint>> pointsToRoutes = new HashMap<>();
        Map<String, ArrayList<PointRange>> segmentsToRoutes = new HashMap<>();
        for (Route route : routes) {
            List<LatLng> points = route.points;
            LinkedList<FMarkerPoint> mainPoints = new LinkedList<>();
            int startIndex = 0;

            //指定路线从 pointIndex 开始取点
            boolean isInnerRoute = innerRouteId != null && innerRouteId.equals(route.getRouteId());
            if (isInnerRoute) {
                startIndex = route.pointIndex;
            }
            // i is the point's index in route.points. It is kept so that later runs refer back to
            // positions on the full route.
            for (int i = startIndex; i < points.size(); i++) {
                LatLng point = points.get(i);
                FMarkerPoint fp = new FMarkerPoint();
                fp.latLng = point;
                fp.index = i;
                mainPoints.add(fp);
            }
            // Routes are told apart by id, so routes sharing an id are never filtered against each
            // other. Each pass filters the survivors of the previous pass, so a point is removed
            // if it lies close to any other route.
            for (Route subRoute : routes) {
                if (route.getRouteId().equals(subRoute.getRouteId())) {
                    continue;
                }
                //去除与其它路线重叠的点
                ArrayList<LatLng> subPoints = subRoute.points;
                if (subPoints == null) {
                    continue;
                }
                // 40 is in whatever unit GeoMath.distanceToSegment returns.
                mainPoints = filterOverlapPoints(mainPoints, subPoints, 40);
            }

            //记录不重叠的点
            pointsToRoutes.put(route.getRouteId(), mainPoints);
            // 求这些点的连续区间
            ArrayList<PointRange> segments = segmentPoints(mainPoints);
            segmentsToRoutes.put(route.getRouteId(), segments);
        }
        if(callback != null){
            // Runs on the worker thread, not the caller's.
            callback.onOverlapsComputed(pointsToRoutes, segmentsToRoutes);
        }
    }

    /**
     * 移除 mainPoints 中到 computePoints 折线距离小于阈值的点，
     * 并为其余点记录最小距离和方位角
     *
     * @param mainPoints 主路线的点
     * @param computePoints 其它路线的点
     * @param overlapDistance 阈值，小于该距离认为重叠
     * @return 剩余的不重叠点
     */
    private LinkedList<FMarkerPoint> filterOverlapPoints(LinkedList<FMarkerPoint> mainPoints,
                                                         List<LatLng> computePoints, double overlapDistance) {
        // Works on the given list in place and returns it.
        int len = mainPoints.size();
        if (mainPoints.isEmpty()) {
            return new LinkedList<>();
        }
        LatLng preMainCoord = null;
        //倒序遍历主路线
        for (int i = len - 1; i >= 0; i--) {
            FMarkerPoint linkedPoint = mainPoints.get(i);
            LatLng mainPoint = linkedPoint.latLng;
            LatLng curMainCoord = mainPoint;

            //判断点数据是否包含在其它路线中，即是否相交
            double min = -1;
            // With fewer than two other-route points there is no segment, so min stays -1 and the
            // point is removed at the next check.
            for (int k = 0; k < computePoints.size() - 1; k++) {
                LatLng A = computePoints.get(k);
                LatLng B = computePoints.get(k + 1);
                double distance = GeoMath.distanceToSegment(mainPoint, A, B);
                if (min == -1 || distance < min) {
                    min = distance;
                }
            }
            if (min == -1 || min < overlapDistance) {
                mainPoints.remove(linkedPoint);
            } else {
                //① 记录到其它路线的最小距离
                if (linkedPoint.distance == -1) {
                    linkedPoint.distance = min;
                } else {
                    linkedPoint.distance = Math.min(linkedPoint.distance, min);
                }
                //② 记录当前点到上一个遍历点的方位角
                if (linkedPoint.bearing == -1) {
                    // Set only once. preMainCoord is the coordinate of the next later element in
                    // the list, even if that element was just removed; for the last element it is
                    // still null.
                    linkedPoint.bearing = GeoMath.bearing(curMainCoord, preMainCoord);
                }
            }
            preMainCoord = mainPoint;
        }
        return mainPoints;
    }

    //将点按连续索引分成区间
    private ArrayList<PointRange> segmentPoints(LinkedList<FMarkerPoint> points) {
        // Null or empty input gives an empty list.
        ArrayList<PointRange> segments = new ArrayList<>();
        if (points == null || points.size() == 0) {
            return segments;
        }
        PointRange segment = null;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (FMarkerPoint point : points) {
            if (segment == null) {
                segment = new PointRange();
            }
            // startIndex -1 is PointRange's default, so this branch opens the first run only.
            if (segment.startIndex == -1) {
                segment.startIndex = point.index;
                segment.endIndex = point.index;
                boundsBuilder.include(point.latLng);
            } else if (segment.endIndex == point.index - 1) {
                segment.endIndex = point.index;
                boundsBuilder.include(point.latLng);
            } else {
                // A run is kept only if endIndex - startIndex is at least 4, i.e. it has five or
                // more points. Indices 3,4,5,6,7,9 keep run 3..7 and drop 9.
                if (segment.endIndex - segment.startIndex >= 4) {//索引跨度不足 4 的区间不保留
                    LatLngBounds bounds = boundsBuilder.build();
                    segment.bounds = bounds;
                    segments.add(segment);
                }
                segment = new PointRange();
                segment.startIndex = point.index;
                segment.endIndex = point.index;
                // A fresh builder per run, so each run's bounds cover only its own points.
                boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(point.latLng);
            }
        }
        // The last open run is flushed here, since the loop only saves a run when a gap follows
        // it.
        if (segment != null && segment.endIndex - segment.startIndex >= 4) {
            LatLngBounds bounds = boundsBuilder.build();
            segment.bounds = bounds;
            segments.add(segment);
        }
        return segments;
    }
}

/*
 * Thin wrapper that owns one CarNavigationApi from construction until release. The constructor
 * wires the event and statistics adapters into the API and turns guidance logging off. Every other
 * method except consumeBytes forwards its arguments to the API unchanged. isEnabled reports
 * whether the API is still held; after release the forwarding methods dereference null, so callers
 * must stop using the controller at that point.
 */
package com.tencent.map.ama.navigation.data.guidance;

import com.tencent.map.navigation.guidance.LoggerConfig;
import com.tencent.map.navigation.guidance.car.CarNavigationApi;
import com.tencent.map.navigation.guidance.car.GuidanceEventListener;
import com.tencent.map.navigation.guidance.car.GuidanceStatisticsListener;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public class CarNavigationController {
  /**
   * Assigned only in the constructor and cleared only by release.
   */
  private CarNavigationApi navigationApi;

  /**
   * The boxed Booleans are passed through as given, null included.
   */
  public void setMode(Boolean isEBike, Boolean isTruck) {
    this.navigationApi.setMode(isEBike, isTruck);
  }

  /**
   * True until release.
   */
  public boolean isEnabled() {
    return this.navigationApi != null;
  }

  public void release() {
    this.navigationApi = null;
  }

  public void forceReflux() {
    this.navigationApi.forceReflux();
  }

  public void consumeBytes(byte[] data) {
  }

  /**
   * The listener and statistics adapters are registered before any route can be set. The shared
   * LoggerConfig is switched off for guidance logging.
   */
  public CarNavigationController(GuidanceEventAdapter eventAdapter, StatisticsAdapter statisticsAdapter) {
    this.navigationApi = new CarNavigationApi();
    this.navigationApi.setListener(eventAdapter);
    this.navigationApi.setStatistics(statisticsAdapter);
    LoggerConfig.getLoggerConfig().setLogOn(false);
  }

  public void setEstrella(int level) {
    this.navigationApi.setEstrella(level);
  }

  public void setMatchService(long service) {
    this.navigationApi.setMatchService(service);
  }

  public void setRoute(RoutePlanVisitor visitor, SetRouteParam si) {
    this.navigationApi.setRoute(visitor, si);
  }

  public void clearCompanionRoutes() {
    this.navigationApi.clearCompanionRoutes();
  }

  public void setMainRoute(String routeId) {
    // Only the route id varies; the API's second argument is always false.
    this.navigationApi.setMainRoute(routeId, false);
  }

  public void setMatchPoint(MatchLocationInfo locationInfo, int routeIndex) {
    this.navigationApi.setMatchPoint(locationInfo, routeIndex);
  }

  public void updateGuidance(RouteUpdateVisitor visitor) {
    this.navigationApi.updateGuidance(visitor);
  }

  /**
   * Adds nothing to GuidanceStatisticsListener; it is the type the constructor accepts.
   */
  public static class StatisticsAdapter extends GuidanceStatisticsListener {
  }

  public static class GuidanceEventAdapter extends GuidanceEventListener {
  }
}

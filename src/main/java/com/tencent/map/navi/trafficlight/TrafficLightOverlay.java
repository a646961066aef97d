/*
 * Draws traffic-light markers for the selected route on the map and shows or hides them by zoom
 * and navigation mode. The three listeners from getListeners feed config, camera and navigation
 * events into shared state: the route list, the selected route id, a remaining-light count per
 * route, the last zoom and the marker list. Markers are added 30 ms after a route or zoom change,
 * on a main-thread handler, and only for the last remaining lights of the route. Attached info
 * later lowers the count and removes markers from the front.
 */
package com.tencent.map.navi.trafficlight;

import app.util.AppKeyUtil;
import app.util.BitmapUtil;
import app.util.GeoPointUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.data.TrafficLight;
import com.tencent.map.navi.listener.BaseListener;
import com.tencent.map.navi.listener.CameraListener;
import com.tencent.map.navi.listener.ModeListener;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TrafficLightOverlay extends BaseListener
{
	/**
	 * Markers in route order; trimMarkers removes from the front.
	 */
	private final ArrayList<Marker> markers = new ArrayList<>();
	private final List<Route> routes = new ArrayList<>(5);
	private final Context appContext;
	private final MapView mapView;
	private String routeId;
	/**
	 * Remaining-light count per route id, filled from route updates and attached info. addMarkers
	 * and trimMarkers read it for the route they handle.
	 */
	private final Map<String, Integer> remainLightCounts = new HashMap<>();
	/**
	 * Last zoom seen, starting at 17; route changes compare it with 14.
	 */
	private float zoom = 17F;
	private ArrayList<BaseListener> listeners;
	private boolean markersLocked = false;
	private boolean markersVisible = false;
	private Handler handler;
	/**
	 * Static, so a night-mode change reaches every instance; it only affects icons loaded
	 * afterwards.
	 */
	private static boolean nightMode = false;
	/**
	 * Time of the last accepted zoom update, used for the 400 ms throttle.
	 */
	private long lastUpdateTime = 0L;
	/**
	 * Set after a progress update and cleared on stop or resume; while it is set, onZoomChanged
	 * ignores every call.
	 */
	private boolean cameraMoving = false;
	
	public TrafficLightOverlay(MapView mapview, Context context)
	{
		mapView = mapview;
		// Only the application context is kept, for loading icons and converting dp.
		appContext = context.getApplicationContext();
	}
	
	// Drops the oldest markers until only the remaining traffic lights of the route are shown
	private void trimMarkers(String s)
	{
		// Markers are added in route order, so removing from the front drops lights already
		// passed; for example 5 markers and a count of 3 removes the first 2.
		for (int i = remainLightCounts.get(s).intValue(); !markers.isEmpty() && markers.size() > i; markers.remove(0))
		{
			// The map marker is removed here, before the loop update drops it from the list.
			markers.get(0).remove();
		}
		
	}
	
	/**
	 * Removes every pending delayed marker addition and drops the handler; the next schedule call
	 * creates a new one.
	 */
	private void clearHandler()
	{
		if (handler != null)
		{
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
	
	/**
	 * Does nothing when the markers are already visible; the flag is set only after every marker
	 * is shown.
	 */
	private void showMarkers()
	{
		if (markersVisible)
			return;
		Iterator<Marker> itr = markers.iterator();
		do
		{
			if (!itr.hasNext())
			{
				markersVisible = true;
				return;
			}
			
			itr.next().setVisible(true);
			
		} while (true);
	}
	
	/**
	 * Stores the count for the main route and for each backup point's route, so a later trim or
	 * add for any of them finds a value. Newer info overwrites older counts.
	 */
	private void cacheRemainLights(RouteAttachedInfo info)
	{
		if (info == null)
			return;
		remainLightCounts.put(info.getRouteID(), info.getRemainTrafficLightCount());
		ArrayList<BackupRoutePoint> list = info.getBackupPoints();
		if (list != null)
		{
			Iterator<BackupRoutePoint> itr = list.iterator();
			do
			{
				if (!itr.hasNext())
					break;
				BackupRoutePoint point = itr.next();
				int i = point.getRemainTrafficLightCount();
				remainLightCounts.put(point.getRouteID(), i);
			}
			while (true);
		}
	}
	
	/**
	 * Markers are hidden, not removed, so they can be shown again without rebuilding.
	 */
	private void hideMarkers()
	{
		if (!markersVisible)
			return;
		Iterator<Marker> itr = markers.iterator();
		do
		{
			if (!itr.hasNext())
			{
				markersVisible = false;
				return;
			}
			itr.next().setVisible(false);
		} while (true);
	}
	
	/**
	 * Removes each marker from the map, empties the list and clears the visible flag. needsMarkers
	 * then returns true again while routes and a route id are known.
	 */
	private void clearMarkers()
	{
		if (!markers.isEmpty())
		{
			Marker marker;
			for (Iterator<Marker> itr = markers.iterator(); itr.hasNext(); marker.remove())
			{
				marker = itr.next();
			}
			
			markers.clear();
		}
		markersVisible = false;
	}
	
	/**
	 * Built once and then returned as the same list on each call, in config, camera, route order.
	 */
	public ArrayList<BaseListener> getListeners()
	{
		if (listeners == null)
		{
			listeners = new ArrayList<BaseListener>(3);
			listeners.add(new ConfigEventListener());
			listeners.add(new CameraEventListener());
			listeners.add(new RouteEventListener());
		}
		return listeners;
	}
	
	private void setMarkersLocked(boolean flag)
	{
		if (markersLocked != flag)
			markersLocked = flag;
	}
	
	/**
	 * The route is looked up by id when the runnable runs 30 ms later, so it sees the routes list
	 * as it is then. A null id or an id not in the list adds nothing.
	 */
	private void scheduleTrafficLights(final String id)
	{
		
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable()
		{
			
			@Override
			public void run()
			{
				Iterator<Route> itr = routes.iterator();
				do
				{
					if (!itr.hasNext())
						break;
					Route route = itr.next();
					if (id == null || !id.equals(route.getRouteId()))
						continue;
					addMarkers(id, route.trafficLights);
					break;
				} while (true);
			}
		}, 30L);
	}
	
	/**
	 * flag forces the update past the 400 ms throttle. A positive f is taken as the zoom;
	 * otherwise the map camera is read. For example, at zoom 15 with no markers, known routes and
	 * a route id, markers are scheduled; at 15 with markers they are shown; at 13 they are hidden.
	 */
	public void onZoomChanged(boolean flag, float f)
	{
		if (!cameraMoving)
		{
			// Non-forced updates are throttled to one every 400 ms
			if (!flag && System.currentTimeMillis() - lastUpdateTime < 400L)
				return;
			lastUpdateTime = System.currentTimeMillis();
			if (f > 0.0F)
				zoom = f;
			else
				zoom = mapView.getMap().getCameraPosition().zoom;
			if (zoom >= 14F && needsMarkers())
				scheduleTrafficLights(routeId);
			else if (zoom >= 14F)
				showMarkers();
			else
				hideMarkers();
		}
	}
	
	/**
	 * Camera changes are not forced, so they get through at most once every 400 ms.
	 */
	private void onCameraPosition(CameraPosition camerapos)
	{
		if (camerapos == null)
			return;
		onZoomChanged(false, camerapos.zoom);
	}
	
	private void reset()
	{
		clearMarkers();
	}
	
	/**
	 * The route id is updated even when the list is null. With a list, the routes and counts are
	 * replaced from each route's remainTrafficLight, dropping counts cached from attached info,
	 * and markers are rebuilt when zoom is 14 or more.
	 */
	private void onRouteChanged(List<Route> list, String s)
	{
		clearMarkers();
		routeId = s;
		if (list != null)
		{
			routes.clear();
			routes.addAll(list);
			remainLightCounts.clear();
			Iterator<Route> itr = list.iterator();
			do
			{
				if (!itr.hasNext())
					break;
				Route route = itr.next();
				remainLightCounts.put(route.getRouteId(), route.remainTrafficLight);
			} while (true);
			if (zoom >= 14F)
				scheduleTrafficLights(routeId);
		}
	}
	
	/**
	 * Reached from onTextUpdate with the new route id; markers are rebuilt for it at zoom 14 or
	 * more.
	 */
	private void onRouteIdChanged(String s)
	{
		clearMarkers();
		routeId = s;
		if (zoom >= 14F)
			scheduleTrafficLights(s);
	}
	
	/**
	 * Only the two overview modes hide markers; other modes leave them as they are.
	 */
	private void onModeChanged(NaviMode navimode)
	{
		if (navimode == NaviMode.MODE_OVERVIEW || navimode == NaviMode.MODE_REMAINING_OVERVIEW)
			hideMarkers();
	}
	
	// Adds markers for the last remaining traffic lights of the route
	private void addMarkers(String s, ArrayList<TrafficLight> arraylist)
	{
		if (arraylist == null || arraylist.isEmpty())
			return;
		
		// One icon bitmap, scaled to 24 by 12 dp, is shared by every marker added in this call.
		Bitmap bitmap = BitmapUtil.scale(GeoPointUtil.loadBitmap(appContext, "tnk_traffic_light_icon.png", nightMode),
			(int) AppKeyUtil.dpToPx(appContext, 24F), (int) AppKeyUtil.dpToPx(appContext, 12F));
		// With k of 0 nothing is added, and with k larger than the list size every light is.
		int k = remainLightCounts.get(s).intValue();
		int j = arraylist.size();
		// For example, 8 lights and a count of 3 give indices 5, 6 and 7.
		for (int l = Math.max(0, j - k); l < j; l++)
		{
			TrafficLight trafficlight = arraylist.get(l);
			LatLng latlng = new LatLng(trafficlight.getLatitude(), trafficlight.getLongitude());
			markers.add(createMarker(latlng, bitmap));
		}
		// Setting the flag lets a later hideMarkers act on the new markers.
		markersVisible = true;
	}
	
	/**
	 * Centres the icon on the light and gives it z-index -600.
	 */
	public Marker createMarker(LatLng latlng, Bitmap bitmap)
	{
		return mapView.getMap().addMarker((
			new MarkerOptions(latlng)).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5F, 0.5F).
			zIndex(-600F).fastLoad(false));
	}
	
	private boolean needsMarkers()
	{
		return markers.isEmpty() && !routes.isEmpty() && routeId != null;
	}
	
	class ConfigEventListener extends ModeListener
	{
		/**
		 * Only changes icons created from now on; existing markers keep their bitmap.
		 */
		@Override
		public void onNightMode(boolean flag)
		{
			nightMode = flag;
		}
		
		@Override
		public void onTrafficMode(boolean flag)
		{
			setMarkersLocked(flag);
		}
	}
	
	class CameraEventListener extends CameraListener
	{
		@Override
		public void onCameraChange(CameraPosition camerapos)
		{
			onCameraPosition(camerapos);
		}
		
	}
	
	class RouteEventListener extends NaviListener
	{
		@Override
		public void onStop()
		{
			cameraMoving = false;
		}
		
		/**
		 * Clears the camera-moving block and forces a zoom check against the camera's current
		 * zoom.
		 */
		@Override
		public void onResume()
		{
			cameraMoving = false;
			onZoomChanged(true, 0.0F);
		}
		
		/**
		 * Cancels pending marker additions but leaves existing markers on the map.
		 */
		@Override
		public void onDestroy()
		{
			clearHandler();
		}
		
		/**
		 * Removes markers left from before; they come back on the next zoom or route update.
		 */
		@Override
		public void onNaviStart()
		{
			reset();
		}
		
		@Override
		public void onModeChanged(NaviMode navimode)
		{
			TrafficLightOverlay.this.onModeChanged(navimode);
		}
		
		@Override
		public void onRoutesUpdate(List<Route> list, String s)
		{
			TrafficLightOverlay.this.onRouteChanged(list, s);
		}
		
		@Override
		public void onTextUpdate(String s)
		{
			onRouteIdChanged(s);
		}
		
		/**
		 * Caches the new counts first, so trimMarkers reads them; null info changes nothing.
		 */
		@Override
		public void onAttachedInfo(RouteAttachedInfo routeattachedinfo)
		{
			cacheRemainLights(routeattachedinfo);
			if (routeattachedinfo != null)
				trimMarkers(routeattachedinfo.getRouteID());
		}
		
		/**
		 * Applies the progress value as a forced zoom, then blocks further zoom handling until
		 * onStop or onResume.
		 */
		@Override
		public void onProgress(float f)
		{
			onZoomChanged(true, f);
			cameraMoving = true;
		}
		
	}
}

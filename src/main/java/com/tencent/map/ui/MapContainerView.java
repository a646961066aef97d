/*
 * A FrameLayout base that holds a Tencent map, its MapView, several marker fields and a ready
 * flag, and forwards Activity-style lifecycle calls to the MapView. Nothing here assigns map or
 * mapView, so they stay null until a subclass fills them, and every forwarder checks for null
 * before calling through.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapContainerView extends FrameLayout{
	
	protected TencentMap map;
	
	protected MapView mapView;
	
	protected Marker marker;
	
	protected Marker overlayMarker;
	protected Marker locationMarker;
	
	protected Marker directionMarker;
	
	protected boolean ready = false;
	
	public MapContainerView(Context context) {
		super(context);
	}
	
	public MapContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MapContainerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TencentMap getMap() {
		return map;
	}

	public MapView getMapView() {
		return mapView;
	}

    /**
     * The field is cleared after destroying the MapView, so any later lifecycle call, including a
     * second onDestroy, does nothing.
     */
    public void onDestroy() {
        if(mapView != null){
            mapView.onDestroy();
            mapView = null;
        }
    }

    public void onPause() {
        if(mapView != null){
            mapView.onPause();
        }
    }

    public void onRestart(){
        if(mapView != null){
            mapView.onRestart();
        }
    }

    public void onResume() {
        if(mapView != null){
            mapView.onResume();
        }
    }

    public void onStart(){
        if(mapView != null){
            mapView.onStart();
        }
    }

    public void onStop() {
        if(mapView != null){
            mapView.onStop();
        }
    }
}

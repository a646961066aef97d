package com.tencent.map.navi.car;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.ui.MapContainerView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * The car navigation view: a map filling the view, over which CarNaviOverlayManager adds the
 * guidance panels and the enlarged intersection view.
 */
public class CarNaviView extends MapContainerView {
    /** Width to height ratio of the enlarged intersection images. */
    private static final float ENLARGED_INTERSECTION_ASPECT_RATIO = 1.1683849f;

    public CarNaviView(Context context) {
        this(context, null);
    }

    public CarNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The map is created here and fills the whole view, so the inherited mapView and map are
        // set before the constructor returns.
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = mapView.getMap();
    }

    /**
     * The same for every instance: a 340-pixel-wide image is about 291 pixels high.
     */
    public float getEnlargedIntersectionAspectRatio() {
        return ENLARGED_INTERSECTION_ASPECT_RATIO;
    }
}

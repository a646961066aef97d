// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the
// texture-backed variant of the map view, here the same plain background.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Map view usable from XML; behaves as MapView.
 */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

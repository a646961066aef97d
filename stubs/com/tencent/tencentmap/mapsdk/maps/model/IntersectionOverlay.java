// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): an
// enlarged-intersection overlay on a map.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * An enlarged-intersection overlay; the renderer that would draw one is not part of this
 * stand-in.
 */
public final class IntersectionOverlay {
}

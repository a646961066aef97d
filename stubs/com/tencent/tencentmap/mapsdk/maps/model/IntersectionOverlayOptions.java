// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the
// description of an enlarged-intersection overlay.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Options of an enlarged-intersection overlay; the renderer that would draw one is not part of
 * this stand-in.
 */
public final class IntersectionOverlayOptions {
}

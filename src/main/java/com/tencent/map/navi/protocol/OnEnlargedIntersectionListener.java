/*
 * Callbacks for hiding and showing the enlarged intersection view.
 */
package com.tencent.map.navi.protocol;

public interface OnEnlargedIntersectionListener {
    void onHideEnlargedIntersection();

    void onShowEnlargedIntersection();
}

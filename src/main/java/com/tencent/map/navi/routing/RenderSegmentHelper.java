/*
 * Splits a route polyline into colored index ranges. coorMarkArray holds split start indices, and
 * polyLineColorIds holds one color id per split. buildPolylineSplits overlays each type 20 or 30
 * render segment onto those splits. It inserts marks at the segment's start and end, sets color 3
 * on every split between them, and restores the previous color after the end. Both caller lists
 * are mutated in place and returned together in an Object array.
 */
package com.tencent.map.navi.routing;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.car.RenderSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 路线分段渲染辅助类
 */
public class RenderSegmentHelper {

	/**
	 * Returns true when any segment has type 30; a null or empty list gives false.
	 */
	public static boolean hasHighlightSegment(
			ArrayList<RenderSegment> mRenderSegments) {
		if ((mRenderSegments == null) || (mRenderSegments.size() == 0)) {
			return false;
		}
		for (RenderSegment segment : mRenderSegments) {
			if (segment.getType() == 30) {
				return true;
			}
		}
		return false;
	}

	public static Object[] buildPolylineSplits(Route route, ArrayList<LatLng> routePoints, ArrayList<Integer> polyLineColorIds, ArrayList<Integer> coorMarkArray) {

		// Closes the list with the last point index and color 0, so that every split at position
		// right has an upper bound at right+1.
		coorMarkArray.add(routePoints.size() - 1);
		polyLineColorIds.add(0);

		// route.mRenderSegments must be non-null. Only type 20 and 30 segments whose start and end
		// differ are applied.
		int renderSegmentCount = route.mRenderSegments.size();

		for (int i = 0; i < coorMarkArray.size(); i++) {
			StringBuilder builder = new StringBuilder();
			builder.append(coorMarkArray.get(i)).append(", ");
		}
		for (int i = 0; i < renderSegmentCount; i++) {
			RenderSegment segment = route.mRenderSegments.get(i);
			boolean displayable = isDisplayableSegment(segment);
			if (!displayable)
				continue;
			int coor1 = segment.getCoorStart();
			int coor2 = segment.getCoorEnd();
			if (segment.getCoorStart() == segment.getCoorEnd()) {
				continue;
			}

			int right = 0;
			int splitColorIdStart = 0;
			// Finds the split [mark[right], mark[right+1]) that holds coor1 and remembers its
			// color. If the start sits exactly on a mark, that split is recolored. Otherwise coor1
			// is inserted as a new mark, and right moves onto it.
			for (right = 0; right < coorMarkArray.size() - 1; right++) {
				if ((coor1 >= coorMarkArray.get(right))
						&& (coor1 < coorMarkArray.get(right + 1))) {
					splitColorIdStart = polyLineColorIds.get(right);
					if (coor1 == coorMarkArray.get(right)) {
						coorMarkArray.set(right, coor1);
						polyLineColorIds.set(right, 3);
						break;
					}
					coorMarkArray.add(right + 1, coor1);
					polyLineColorIds.add(right + 1, 3);

					right++;
					break;

				}

			}
			// start not inside any split: search the end from the first split
			if (right >= coorMarkArray.size() - 1) {
				right = 0;
			}
			int startSplit = right;

			// Walks forward from the start split, setting color 3 until it reaches the split that
			// holds coor2. If coor2 falls strictly inside that split, it becomes a new mark, and
			// the part after it takes back the earlier color. Example: marks [0,10,20] and colors
			// [1,0] with segment 4..7 give marks [0,4,7,10,20] and colors [1,3,1,0].
			for (; right < coorMarkArray.size() - 1; right++) {
				if (coor2 >= coorMarkArray.get(right)
						.intValue()) {
					if (coor2 <= coorMarkArray
							.get(right + 1).intValue()) {
						if (coor2 < coorMarkArray.get(right + 1)
								.intValue()) {
							coorMarkArray.add(right + 1, coor2);

							if (right != startSplit)
								polyLineColorIds.add(right + 1,
										
										polyLineColorIds
												.get(right));
							else {
								polyLineColorIds.add(right + 1,
										splitColorIdStart);
							}
						}

						polyLineColorIds.set(right, 3);
						break;
					}
					polyLineColorIds.set(right, 3);
				}
			}

		}

		for (int i = 0; i < coorMarkArray.size(); i++) {
			StringBuilder builder = new StringBuilder();
			builder.append(coorMarkArray.get(i)).append(", ");
		}

		return new Object[] { coorMarkArray, polyLineColorIds };
	}

	private static boolean isDisplayableSegment(RenderSegment segment) {
		return (segment.getType() == 30) || (segment.getType() == 20);
	}
}

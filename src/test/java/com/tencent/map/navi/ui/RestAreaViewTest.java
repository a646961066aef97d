/*
 * Feeds service area info to the rest area view and reads its text views and layouts back. With an
 * icon path set, the view shows the area's name and distance and the next area's distance. Without
 * an icon path it hides the part for the next area. Null info makes updateInfo return false and
 * hides the whole found layout.
 */
package com.tencent.map.navi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tencent.map.engine.miscellaneous.ServiceAreaInfo;
import com.tencent.map.navisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestAreaViewTest {
    private final RestAreaView view = new RestAreaView(RuntimeEnvironment.getApplication());

    @Test
    public void showsTheRestAreaAheadAndTheOneAfter() {
        ServiceAreaInfo info = new ServiceAreaInfo();
        info.setLabel("清河服务区");
        info.setIconPath("rest_area.png");
        info.setDistance(800);
        info.setNextDistance(25000);
        assertTrue(view.updateInfo(info));
        // The title drops the label's trailing suffix; 800 stays in metres, and the next distance,
        // 25000, is shown as 25 with the kilometre unit.
        assertEquals("清河 800 米 25 公里", text(R.id.area_found_title) + " " + text(R.id.txt_found_distance)
                + " " + text(R.id.txt_found_km) + " " + text(R.id.txt_behind_distance) + " " + text(R.id.txt_behind_km));
        assertEquals(View.VISIBLE, view.findViewById(R.id.behind_layout).getVisibility());

        // Only the icon path changes, yet the behind layout goes while the found layout stays.
        info.setIconPath(null);
        view.updateInfo(info);
        assertEquals(View.VISIBLE, view.findViewById(R.id.found_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.behind_layout).getVisibility());

        assertFalse(view.updateInfo(null));
        assertEquals(View.GONE, view.findViewById(R.id.found_layout).getVisibility());
    }

    /**
     * Reads a view's text by id, so each id passed must belong to a TextView.
     */
    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

package com.tencent.map.navi.ride;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.SearchServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TencentRideNaviManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ArrayList<String> answers = new ArrayList<>();

    @After
    public void tearDown() {
        TencentNavi.init(context, new TencentNavi.Config());
    }

    @Test
    public void theKeyCheckRefusesEverySearch() throws Exception {
        SearchServers.start();
        TencentRideNaviManager manager = new TencentRideNaviManager(context);
        manager.searchRoute(new NaviPoi(39.98, 116.30), new NaviPoi(39.99, 116.32), RideRouteSearchOptions.create(), callback());

        TencentNavi.Config config = new TencentNavi.Config();
        config.setNavKey("ABCDE-12345-FGHIJ");
        TencentNavi.init(context, config);
        manager.searchRoute(new NaviPoi(39.98, 116.30), new NaviPoi(39.99, 116.32), RideRouteSearchOptions.create(), callback());

        assertEquals(2, answers.size());
        assertEquals("2006 鉴权失败", answers.get(0));
        assertEquals("2006 鉴权失败", answers.get(1));
    }

    private TencentRouteSearchCallback callback() {
        return new TencentRouteSearchCallback() {
            @Override
            public void onRouteSearchSuccess(ArrayList<RouteData> routeList) {
                answers.add("routes");
            }

            @Override
            public void onRouteSearchFailure(int errCode, String msg) {
                answers.add(errCode + " " + msg);
            }

            @Override
            public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {
            }

            @Override
            public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {
            }
        };
    }
}

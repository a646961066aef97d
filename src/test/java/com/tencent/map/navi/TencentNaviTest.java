/*
 * Checks which device id the SDK reports after init. A configured id is used by both TencentNavi
 * and NaviSupport. A config without an id, or with an empty one, falls back to a kept id that
 * stays the same across calls.
 */
package com.tencent.map.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.tencent.navi.surport.NaviSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TencentNaviTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Re-initialises with a default config so a configured device id does not carry into the
        // next test.
        TencentNavi.init(context, new TencentNavi.Config());
    }

    @Test
    public void theConfiguredDeviceIdIsTheOneUsed() {
        TencentNavi.Config config = new TencentNavi.Config();
        config.setDeviceId("device-7");
        TencentNavi.init(context, config);

        assertEquals("device-7", TencentNavi.getDeviceId(context));
        assertEquals("device-7", NaviSupport.getSupportImei(context));
    }

    @Test
    public void withoutAnIdTheKeptDeviceIdIsUsed() {
        TencentNavi.Config config = new TencentNavi.Config();
        config.setDeviceId("device-7");
        TencentNavi.init(context, config);
        TencentNavi.init(context, new TencentNavi.Config());

        String id = TencentNavi.getDeviceId(context);
        assertFalse(id.isEmpty());
        // The id set by the previous init is not reused once a config without one is applied.
        assertNotEquals("device-7", id);
        assertEquals(id, TencentNavi.getDeviceId(context));
        assertEquals(id, NaviSupport.getSupportImei(context));

        config.setDeviceId("");
        TencentNavi.init(context, config);
        assertEquals(id, TencentNavi.getDeviceId(context));
    }
}

/*
 * Checks how a service protocol, read from an asset or a JSON string, is applied to the public
 * static fields of SearchConfig: which host each service takes, which force flags are set, and
 * which protocols are rejected. Those fields are global, so every public static field is saved
 * before each test and written back after it.
 */
package com.tencent.map.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.map.search.SearchConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NavigationServiceProtocolTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Maps each field to its value before the test; filled in saveSearchConfig and replayed in
     * restoreSearchConfig.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void saveSearchConfig() throws Exception {
        // getFields lists public fields only, so non-public state of SearchConfig is neither saved
        // nor restored.
        for (Field field : SearchConfig.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                saved.put(field, field.get(null));
            }
        }
    }

    @After
    public void restoreSearchConfig() throws Exception {
        for (Map.Entry<Field, Object> entry : saved.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
    }

    @Test
    public void theAssetConfigPointsTheServicesAtItsHosts() {
        NavigationServiceManager.setServiceProtocol(context,
                NavigationServiceProtocol.buildFromAssets(context, "navi_service_protocol.json"));

        assertEquals("http://127.0.0.1:8080/mkey/check", SearchConfig.API_KEY_CHECK_URL);
        assertEquals("http://127.0.0.1:8080/nav/route", SearchConfig.ROUTE_URL);
        assertEquals("http://127.0.0.1:8080/nav/traffic", SearchConfig.TRAFFIC_URL);
        assertEquals("http://127.0.0.1:8080/offlinenav", SearchConfig.OFFLINE_NAV_URL);
        assertTrue(SearchConfig.forceRoute);
        assertFalse(SearchConfig.ssoEnabled);
        assertFalse(SearchConfig.offlineNavEnabled);
        assertFalse(SearchConfig.trafficEnabled);
    }

    @Test
    public void eachServiceTakesTheHostItsStatusNames() {
        // Preset so the test can tell a service left unchanged from one that was written.
        SearchConfig.TRAFFIC_URL = "http://127.0.0.1:9000/traffic";
        SearchConfig.forceTraffic = false;
        String json = "{\"sdk_protocol\":\"1.0\",\"coordinateType\":\"WGS84\",\"services\":["
                + "{\"name\":\"authorization\",\"status\":2,\"host\":\"http://a\",\"host_test\":\"http://a-test\"},"
                + "{\"name\":\"search\",\"host\":\"http://s\",\"host_test\":\"http://s-test\"},"
                + "{\"name\":\"traffic\",\"status\":3,\"host\":\"http://t\",\"host_test\":\"http://t-test\"}]}";

        NavigationServiceManager.setServiceProtocol(context, NavigationServiceProtocol.buildFromJson(context, json));

        // Status 2 selects host_test, and a missing status selects host. Traffic with status 3
        // keeps the preset URL but turns forceTraffic on, and the unlisted offline service gets an
        // empty URL.
        assertEquals("http://a-test", SearchConfig.API_KEY_CHECK_URL);
        assertEquals("http://s", SearchConfig.ROUTE_URL);
        assertEquals("http://127.0.0.1:9000/traffic", SearchConfig.TRAFFIC_URL);
        assertEquals("", SearchConfig.OFFLINE_NAV_URL);
        assertFalse(SearchConfig.forceRoute);
        assertTrue(SearchConfig.forceTraffic);
    }

    @Test
    public void onlyProtocolVersionOneIsRead() {
        String services = "\"services\":[{\"name\":\"search\",\"host\":\"http://s\"}]";
        // A protocol other than 1.0, a missing sdk_protocol field and an absent asset file all
        // give null.
        assertNull(NavigationServiceProtocol.buildFromJson(context, "{\"sdk_protocol\":\"2.0\"," + services + "}"));
        assertNull(NavigationServiceProtocol.buildFromJson(context, "{" + services + "}"));
        assertNull(NavigationServiceProtocol.buildFromAssets(context, "no_such_protocol.json"));
    }
}

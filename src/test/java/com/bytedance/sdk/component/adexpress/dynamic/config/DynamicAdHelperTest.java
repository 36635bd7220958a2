/*
 * Tests DynamicAdHelper's static helpers (URL-safe Base64, capacity growth, null-aware equality),
 * its cached default JSON and its win reporting. Win reporting is checked against a local
 * MockWebServer, which records any request the helper sends. Set-up and teardown both clear the
 * static cachedJson, and teardown also clears the adapter on AdExpressConfig, so each test loads
 * the JSON afresh.
 */
package com.bytedance.sdk.component.adexpress.dynamic.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DynamicAdHelperTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        DynamicAdHelper.cachedJson = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AppContextHolder.context = null;
        AdExpressConfig.getInstance().adapter = null;
        DynamicAdHelper.cachedJson = null;
    }

    /**
     * The win URL carries the ${AUCTION_BID_TO_WIN} placeholder, which reportWin must replace with
     * the price: 1.5 yields the path /win?price=1.5.
     */
    private AdInfo ad(Object biddingType) {
        AdInfo ad = new AdInfo();
        ad.biddingInfo = new HashMap<>();
        ad.biddingInfo.put("sdk_bidding_type", biddingType);
        ad.biddingInfo.put("nurl", server.url("/win").toString() + "?price=${AUCTION_BID_TO_WIN}");
        return ad;
    }

    @Test
    public void base64HelpersRoundTripUrlSafe() {
        String text = "ads?>>~~ and more";
        String encoded = DynamicAdHelper.base64Encode(text);

        // No '+', '/' or line break may appear, so the encoded text can sit in a URL unescaped.
        assertFalse(encoded.contains("+") || encoded.contains("/") || encoded.contains("\n"));
        assertEquals(text, DynamicAdHelper.base64Decode(encoded));
        // Null encodes to "" and "" decodes to "", so neither direction fails on empty input.
        assertEquals("", DynamicAdHelper.base64Encode(null));
        assertEquals("", DynamicAdHelper.base64Decode(""));
    }

    @Test
    public void growCapacityGrowsByAQuarterAndCaps() {
        // Expected values: 0 gives 1, 12 gives 17, 2^30 is capped at Integer.MAX_VALUE, and a
        // negative input comes back unchanged.
        assertEquals(1, DynamicAdHelper.growCapacity(0));
        assertEquals(17, DynamicAdHelper.growCapacity(12));
        assertEquals(Integer.MAX_VALUE, DynamicAdHelper.growCapacity(1 << 30));
        assertEquals(-5, DynamicAdHelper.growCapacity(-5));
    }

    @Test
    public void equalsNullableComparesValues() {
        assertTrue(DynamicAdHelper.equalsNullable(null, null));
        // new String gives a distinct object, so this passes only if values are compared, not
        // references.
        assertTrue(DynamicAdHelper.equalsNullable("ad", new String("ad")));
        assertFalse(DynamicAdHelper.equalsNullable("ad", null));
    }

    @Test
    public void loadDefaultJsonReadsTheAssetOnce() {
        // Any non-null adapter is enough here; the test only needs the adapter to be present.
        AdExpressConfig.getInstance().adapter = new Object();

        JSONObject json = DynamicAdHelper.getInstance().loadDefaultJson();

        assertNotNull(json);
        // The second call must return the same object, so the JSON is loaded once and then cached
        // in cachedJson.
        assertSame(json, DynamicAdHelper.getInstance().loadDefaultJson());
    }

    @Test
    public void loadDefaultJsonWithoutAdapterGivesNull() {
        // The adapter is null here because tearDown cleared it after the previous test.
        assertNull(DynamicAdHelper.getInstance().loadDefaultJson());
    }

    @Test
    public void reportWinSendsTheWinUrlWithThePrice() throws Exception {
        DynamicAdHelper.reportWin(ad(2), 1.5);

        // Waits up to five seconds, which allows for the request arriving after reportWin has
        // returned.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/win?price=1.5", request.getPath());
    }

    @Test
    public void reportWinSendsNothingForANullAdOrAnotherBidding() throws Exception {
        // A null ad, an ad with no bidding info, and an ad with bidding type 1 must all send
        // nothing; only type 2 is shown sending.
        DynamicAdHelper.reportWin(null, 1.5);
        DynamicAdHelper.reportWin(new AdInfo(), 1.5);
        DynamicAdHelper.reportWin(ad(1), 1.5);

        // A null result means no request reached the server within the 300 ms window.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}

/*
 * Robolectric tests that drive SDKBridge's static entry points and check their effects through the
 * manager singletons and through Android log lines captured by ShadowLog. Each test starts from
 * TestHost.initTopon or TestHost.reset, which wipe the shared static state, so no test depends on
 * another having run first. Downloads and preloads finish on other threads after the bridge call
 * returns, so those tests poll the log with a time cap before they assert.
 */
package com.yb.adsdk;

import static com.yb.adsdk.TestHost.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdUnitProp;
import com.yb.adsdk.polyutils.EnumUtil.AdType;
import com.yb.adsdk.polyutils.LogUtil;

import app.ads.config.AbTestManager;
import app.ads.core.common.SdkManager;
import app.poly.PolyAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {

    @Test
    public void initCallsReachTheManagerAndEveryNetwork() {
        // initTopon already ran initPolySDK with app id "app" and initTopon("app", "key"), so the
        // SdkManager asserts below read those values, not the TT or MTG ids passed here.
        Activity player = TestHost.initTopon();
        SDKBridge.setLogEnable(true);
        SDKBridge.initTTAd("tt_app");
        SDKBridge.initMTGAd("mtg_app", "mtg_key");

        assertSame(player, SDKBridge.getUnityPlayerActivity());
        assertTrue(PolyAdManager.getInstance().verbose);
        assertTrue(LogUtil.isLogEnable());
        assertEquals("app", SdkManager.getInstance().getAppId());
        assertEquals("key", SdkManager.getInstance().getAppKey());
        assertNotNull(SdkManager.getInstance().getContext());
        assertTrue(TTAdSdk.isInitSuccess());
        // MTG init is checked only through the message logged under tag MIntegralSDK, matched as a
        // substring.
        assertTrue(logged("MIntegralSDK", "appId=mtg_app appKey=mtg_key"));
    }

    @Test
    public void badOrEmptyWaterfallJsonFallsBackToTheInitList() {
        TestHost.initTopon();
        PolyAdManager m = PolyAdManager.getInstance();
        // assertSame checks identity: for text that is not JSON, an empty array or an empty
        // string, the parser must hand back the init list object itself.
        assertSame(m.unitProps, m.parseUnitProps("not json"));
        assertSame(m.unitProps, m.parseUnitProps("[]"));
        assertSame(m.unitProps, m.parseUnitProps(""));
        // A valid entry maps the adType string "Banner" to AdType.Banner and keeps index 3; the
        // ECPM and netWork values are not checked here.
        AdUnitProp prop = m.parseUnitProps("[{\"index\":3,\"ECPM\":2.5,\"netWork\":\"qq\",\"adKey\":\"k\",\"adType\":\"Banner\"}]").get(0);
        assertEquals(AdType.Banner, prop.adType);
        assertEquals(3, prop.index);
    }

    @Test
    public void waterfallWithoutAgentsIsLoggedAndSkipped() {
        Activity player = TestHost.initTopon();
        // The test expects the factory to log the sigmob agent class name it looked up and to add
        // no Banner agent, while initWaterFall still records player as the bridge's activity.
        SDKBridge.initWaterFall("[{\"index\":1,\"netWork\":\"sigmob\",\"adKey\":\"k\",\"adType\":\"Banner\"}]", player);
        assertTrue(logged("AdAgentFactory", "com.yb.adsdk.sigmob.BannerAdAgent"));
        assertEquals(0, PolyAdManager.getInstance().agentsByType.get(AdType.Banner).size());
        assertSame(player, SDKBridge.getActivity());
    }

    @Test
    public void downloadStartsTheWaterfallKeepsItAndFallsBack() throws Exception {
        Activity player = TestHost.initTopon();
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back below
        // to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Serves one kuaishou Native unit, so a successful download is told apart from the
        // fallback sigmob unit by the agent class the factory logs.
        server.createContext("/wf", exchange -> {
            byte[] body = "[{\"index\":1,\"netWork\":\"kuaishou\",\"adKey\":\"dl\",\"adType\":\"Native\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String self = "[{\"index\":1,\"netWork\":\"sigmob\",\"adKey\":\"self\",\"adType\":\"Native\"}]";
        try {
            // No context is registered for /missing, so the server answers 404 and the bridge is
            // expected to fall back to the self JSON, whose sigmob unit then shows up in the
            // factory log.
            SDKBridge.downloadWaterFallFile(player, self, base + "/missing");
            awaitLog("com.yb.adsdk.sigmob.NativeAdAgent");

            SDKBridge.downloadWaterFallFile(player, self, base + "/wf");
            awaitLog("com.yb.adsdk.kuaishou.NativeAdAgent");

            // Clearing the log lets the asserts below see only what the third download does.
            ShadowLog.clear();
            SDKBridge.downloadWaterFallFile(player, self, base + "/missing");
            awaitLog("com.yb.adsdk.kuaishou.NativeAdAgent");
            // A failed download after a good one must reuse the kept kuaishou waterfall, so no
            // sigmob lookup may be logged.
            assertFalse(logged("AdAgentFactory", "sigmob"));
        } finally {
            // Runs in finally so the port is released even when an await fails; 0 means no wait
            // for open exchanges.
            server.stop(0);
        }
    }

    private static void awaitLog(String part) throws InterruptedException {
        // TestHost.await polls about 2 s and fails the test by assertion if the factory never logs
        // the fragment.
        TestHost.await(() -> logged("AdAgentFactory", part));
    }

    @Test
    public void preloadSchedulesBothVideoLoads() throws Exception {
        Activity player = TestHost.initTopon();
        SDKBridge.initWaterFall(player);
        SDKBridge.preloadAd(player);
        // preloadAd returns before any load; both video chains start later, so the test polls
        // before checking the log.
        awaitBothPreloads();
        assertTrue(logged("PolyManager", "loadNextVideo:0|RewardVideo"));
        assertTrue(logged("PolyManager", "loadNextVideo:0|InterVideo"));
    }

    /** The preload's two delayed chains start 5 s after preloadAd. */
    private static void awaitBothPreloads() throws InterruptedException {
        // Caps the wait at 150 × 50 ms = 7.5 s, above the 5 s delay; it asserts nothing, so
        // callers check the log afterwards.
        for (int i = 0; i < 150 && !(logged("PolyManager", "loadNextVideo:0|RewardVideo") && logged("PolyManager", "loadNextVideo:0|InterVideo")); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void preloadWithoutVideoUnitsEndsWithoutACrash() throws Exception {
        Activity player = TestHost.initTopon();
        // The waterfall holds only a Banner unit, so both video chains run with no unit of their
        // own type.
        SDKBridge.initWaterFall(TestHost.unit("Banner", "banner_gdt"), player);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on the delayed worker threads would not fail the test by themselves, so a
        // default handler collects them; finally restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            SDKBridge.preloadAd(player);
            awaitBothPreloads();
            // Gives work that runs after the InterVideo log line time to throw before the handler
            // is removed.
            Thread.sleep(200);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(logged("PolyManager", "loadNextVideo:0|InterVideo"));
        // List.of() equals an empty CopyOnWriteArrayList by List equality, so any caught throwable
        // fails this and is shown in the message.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void everyEventReachesEveryTracker() {
        Activity player = TestHost.initTopon();
        SDKBridge.setLogEnable(true);
        SDKBridge.initAnalysisManager(player, "td_key", "channel_1", "uuid");
        SDKBridge.initUMAnalysis("um_key");
        SDKBridge.initTTAnalysis("tt_log");
        SDKBridge.initGBAnalysis();
        SDKBridge.regesiter();
        SDKBridge.setUUID();
        SDKBridge.startGame(7);
        SDKBridge.startLevel("L1");
        SDKBridge.finishLevel("L1", "3");
        SDKBridge.customEvent("opened");
        SDKBridge.customEvent("bought", "sword");

        // The assert below expects AppLog to have logged this same id as its user unique id.
        String did = SDKBridge.getDeviceId();
        assertNotNull(did);
        assertTrue(logged("AppLog", "user unique id " + did));
        assertTrue(logged("MobclickAgent", "event register"));
        // The channel passed to initAnalysisManager is expected as the "method" field of a JSON
        // event logged by AppLog.
        assertTrue(logged("AppLog", "\"method\":\"channel_1\""));
        assertTrue(logged("GBLog", "register"));
        // Each row is an event name and its expected label; "opened" was sent without a label, and
        // since logged matches substrings, its empty label only checks the "label=" part.
        for (String[] e : new String[][]{{"trackGameStartGame", "7"}, {"trackGameStartLevel", "L1"},
                {"trackGameFinishLevel", "L1"}, {"opened", ""}, {"bought", "sword"}}) {
            // The event name is the assert message, so a failure names the event that went
            // missing.
            assertTrue(e[0], logged("MobclickAgent", "event " + e[0] + " label=" + e[1]));
            assertTrue(e[0], logged("AppLog", e[0]));
            assertTrue(e[0], logged("GBLog", e[0] + ":" + e[1]));
        }

        // After clearing the log, a second regesiter must not log another register event to
        // MobclickAgent, so registration is reported only once.
        ShadowLog.clear();
        SDKBridge.regesiter();
        assertFalse(logged("MobclickAgent", "event register"));
    }

    @Test
    public void abTestBucketIsDrawnOnceAndKept() {
        Activity player = TestHost.reset();
        // A stored bucket of 42 fixes the draw; the asserts expect the test enabled when it is
        // below the initABTest argument: 42 < 43 enabled, 42 < 42 not.
        player.getSharedPreferences("ab_test", Context.MODE_PRIVATE).edit().putInt("bucket", 42).commit();
        SDKBridge.initABTest(player, 43);
        assertTrue(SDKBridge.isABTestEnable());
        // A second read must agree with the first, since the bucket is read back, not drawn again.
        assertTrue(SDKBridge.isABTestEnable());
        SDKBridge.initABTest(player, 42);
        assertFalse(SDKBridge.isABTestEnable());

        // With the preferences cleared, the next init has to draw a bucket and store it.
        player.getSharedPreferences("ab_test", Context.MODE_PRIVATE).edit().clear().commit();
        SDKBridge.initABTest(player, 100);
        assertTrue(SDKBridge.isABTestEnable());
        int bucket = player.getSharedPreferences("ab_test", Context.MODE_PRIVATE).getInt("bucket", -1);
        // The drawn bucket is stored under "bucket" in 0..99 for a limit of 100, so any draw is
        // enabled; a limit of 0 then disables every bucket.
        assertTrue(bucket >= 0 && bucket < 100);
        SDKBridge.initABTest(player, 0);
        assertFalse(SDKBridge.isABTestEnable());
    }
}

/*
 * Robolectric tests of reward and interstitial video ads, through SDKBridge and through
 * AdController, whose listener calls are recorded by recorder() into events. Each test starts from
 * TestHost.initTopon or reset, so no manager or agent state carries over. Ads appear as views
 * found by their text, and clicks, the close button and the timed reward are driven by clicking
 * them and idling the main looper. JUnit builds a new instance for each test, so events and
 * lastResult start empty every time.
 */
package com.yb.adsdk;

import static com.yb.adsdk.TestHost.find;
import static com.yb.adsdk.TestHost.idle;
import static com.yb.adsdk.TestHost.logged;
import static com.yb.adsdk.TestHost.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.yb.adsdk.polyactivity.NetErrorDialog;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polysdk.AdAgent.AdStatus;
import com.yb.adsdk.polyutils.EnumUtil.AdType;
import com.yb.adsdk.service.ChannelSDKListener;

import app.ads.controller.AdController;
import app.ads.controller.AdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.poly.PolyAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest {
    final List<String> events = new ArrayList<>();
    AdResult lastResult;

    /** A listener of the given interface that records each call's method name (and a boolean argument). */
    <T> T recorder(Class<T> type) {
        // Only the first argument is looked at: an AdError2 adds its code, an AdResult is kept in
        // lastResult, a Boolean is appended. The handler returns null, so it suits only interfaces
        // whose methods return void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            if (args != null && args[0] instanceof AdError2) {
                name += ":" + ((AdError2) args[0]).code;
            } else if (args != null && args[0] instanceof AdResult) {
                lastResult = (AdResult) args[0];
            } else if (args != null && args[0] instanceof Boolean) {
                name += ":" + args[0];
            }
            events.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "" : "@worker"));
            return null;
        }));
    }

    AdAgent agent(AdType type) {
        // Reads the first agent of that type; it fails when initWaterFall made none.
        return PolyAdManager.getInstance().agentsByType.get(type).get(0);
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() {
        Activity player = TestHost.initTopon();
        SDKBridge.initWaterFall(unit("RewardVideo", "rv_main"), player);
        SDKBridge.setRewardAdListener(recorder(ChannelSDKListener.class));
        SDKBridge.loadRewardVideo();
        // Loading is not complete until the main looper runs, so the video is not ready yet.
        assertFalse(SDKBridge.isRewardVideoReady());
        idle(0);
        assertTrue(SDKBridge.isRewardVideoReady());

        SDKBridge.showRewardVideo();
        assertEquals(AdStatus.onShowAd, agent(AdType.RewardVideo).mAdStatus);
        // The GDT view's text carries unit gdt_rv_1 for placement rv_main.
        find(player, "GDT reward video gdt_rv_1").performClick();
        assertEquals(AdStatus.onClickAd, agent(AdType.RewardVideo).mAdStatus);
        assertTrue(logged("AppLog", "\"content_name\":\"click\""));
        // The close button is not there until the reward time has passed.
        assertNull(find(player, "Close"));
        idle(3000);
        // After 3000 ms the only listener call is one reward with true, on the main thread.
        assertEquals(List.of("onChannelRewarded:true"), events);
        find(player, "Close").performClick();
        assertEquals(AdStatus.onCloseAd, agent(AdType.RewardVideo).mAdStatus);
        assertNull(find(player, "GDT reward video"));
        // Closing removes the ad view and leaves no ready video until the next load.
        assertFalse(SDKBridge.isRewardVideoReady());
    }

    @Test
    public void interVideoWorksWithBothGdtVariants() {
        // initTopon runs for each placement, so the second one starts from clean state.
        for (String placement : new String[]{"iv_main", "iv_old"}) {
            Activity player = TestHost.initTopon();
            SDKBridge.initWaterFall(unit("InterVideo", placement), player);
            SDKBridge.loadInterVideo();
            idle(0);
            assertTrue(placement, SDKBridge.isInterVideoReady());
            assertFalse(SDKBridge.isRewardVideoReady());
            SDKBridge.showRewardVideo();
            // With only an interstitial unit loaded, showRewardVideo must show nothing.
            assertNull(find(player, "GDT interstitial"));
            SDKBridge.showInterVideo();
            assertEquals(AdStatus.onShowAd, agent(AdType.InterVideo).mAdStatus);
            find(player, "GDT interstitial").performClick();
            assertEquals(AdStatus.onClickAd, agent(AdType.InterVideo).mAdStatus);
            idle(3000);
            find(player, "Close").performClick();
            assertEquals(AdStatus.onCloseAd, agent(AdType.InterVideo).mAdStatus);
            assertFalse(SDKBridge.isInterVideoReady());
        }
    }

    @Test
    public void failedWaterfallReportsTheLoadErrorAndContinuesTheChain() {
        Activity player = TestHost.initTopon();
        SDKBridge.initWaterFall(unit("RewardVideo", "rv_nofill"), player);
        SDKBridge.loadRewardVideo();
        idle(0);
        assertEquals(AdStatus.onLoadAdError, agent(AdType.RewardVideo).mAdStatus);
        assertTrue(logged(agent(AdType.RewardVideo).TAG, "platformCode:5004"));
        // The chain is expected to move on to index 1 after the failed unit.
        assertTrue(logged("PolyManager", "loadNextVideo:1|RewardVideo"));
        assertFalse(SDKBridge.isRewardVideoReady());
        // With Robolectric's default connected network, a load error opens no NetErrorDialog.
        assertNull(NetErrorDialog.dialogContainer);
    }

    @Test
    public void offlineLoadErrorPopsTheNetErrorDialogOverThePlayer() {
        Activity player = TestHost.initTopon();
        // A null active network makes the device look offline to the SDK.
        shadowOf((ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SDKBridge.initWaterFall(unit("InterVideo", "no_such_placement"), player);
        SDKBridge.loadInterVideo();
        idle(0);
        assertEquals(AdStatus.onLoadAdError, agent(AdType.InterVideo).mAdStatus);
        assertTrue(NetErrorDialog.view.isShown());
        // The test also expects no splash to be wanted after the offline error.
        assertFalse(SDKBridge.isNeedShowSplash());
    }

    @Test
    public void adControllerRelaysEveryEventOnTheMainThread() throws Exception {
        Activity player = TestHost.initTopon();
        AdController controller = new AdController(player, "rv_main");
        controller.setListener(recorder(AdListener.class));
        controller.setCustomData("user", "u42");
        // Showing before any load is expected to report onAdShowFailed with 3003, first in the
        // list.
        controller.show();
        Thread loader = new Thread(() -> controller.load(player));
        loader.start();
        // The load runs on its own thread; join waits for it and idle(0) then runs what it posted,
        // so the events must carry no "@worker" suffix.
        loader.join();
        idle(0);
        assertTrue(controller.canShow());
        controller.show();
        find(player, "GDT reward video").performClick();
        idle(3000);
        find(player, "Close").performClick();
        assertEquals(List.of("onAdShowFailed:3003", "onAdLoaded", "onAdShown", "onAdClicked", "onAdCompleted", "onAdRewarded", "onAdClosed"), events);
        assertEquals("gdt_rv_1", lastResult.unitId);
        // Custom data set on the controller comes back in the result's params.
        assertEquals("u42", lastResult.params.get("user"));

        events.clear();
        // The instance initializer sets the listener and loads during construction; the unknown
        // placement fails at once with 3001.
        new AdController(player, "no_such_placement") {{ setListener(recorder(AdListener.class)); load(player); }};
        assertEquals(List.of("onAdLoadFailed:3001"), events);
    }

    @Test
    public void loadBeforeSdkInitFailsWith9999() {
        Activity player = TestHost.reset();
        AdController controller = new AdController(player, "rv_main");
        controller.setListener(recorder(AdListener.class));
        controller.load(player);
        assertFalse(controller.canShow());
        // Without initTopon the expected callback is onAdShowFailed with 9999, and canShow stays
        // false.
        assertEquals(List.of("onAdShowFailed:9999"), events);
    }
}

/*
 * Robolectric tests of splash ads, shown either by SplashActivity or straight through the FeedAd
 * API, on a waterfall of one topon Splash unit. splash() builds the whole path, from fresh
 * singletons and TT init to the waterfall and a launched SplashActivity, and agent() then reads
 * the one Splash agent the manager created. Time is moved by idling the main looper for fixed
 * spans, and the agent's mAdStatus and the log lines show how far the ad has come.
 */
package com.yb.adsdk;

import static com.yb.adsdk.TestHost.await;
import static com.yb.adsdk.TestHost.find;
import static com.yb.adsdk.TestHost.idle;
import static com.yb.adsdk.TestHost.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.yb.adsdk.polyactivity.SplashActivity;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polysdk.AdAgent.AdStatus;
import com.yb.adsdk.polyutils.EnumUtil.AdType;

import app.ads.callback.FeedAdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.views.FeedAd;
import app.poly.PolyAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    /**
     * Has to run before each SplashActivity, so the manager has a Splash agent when the activity
     * asks for one; setup() takes the activity through create, start and resume, and idle(0) runs
     * the tasks already posted.
     */
    static ActivityController<SplashActivity> splash(String placement) {
        Activity player = TestHost.initTopon();
        SDKBridge.initTTAd("tt_app");
        SDKBridge.initWaterFall(unit("Splash", placement), player);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(0);
        return controller;
    }

    static AdAgent agent() {
        // Fails when initWaterFall made no Splash agent, so call it only after splash() or
        // initWaterFall with a Splash unit.
        return PolyAdManager.getInstance().agentsByType.get(AdType.Splash).get(0);
    }

    @Test
    public void splashShowsInTheContainerAndFinishesWhenItEnds() throws Exception {
        SplashActivity activity = splash("splash_main").get();
        // The TT view's text carries the unit id tt_splash_1 that the test expects for placement
        // splash_main; find searches only the splash container.
        View ad = find(activity.findViewById(R.id.splash_ad_container), "TT splash tt_splash_1");
        // await runs the main looper between polls until the agent reports the ad as shown.
        await(() -> agent().mAdStatus == AdStatus.onShowAd);
        ad.performClick();
        assertEquals(AdStatus.onClickAd, agent().mAdStatus);
        // 2000 ms of looper time after the click leaves the activity open and 1000 ms more
        // finishes it, so the finish falls between 2 s and 3 s after the click.
        idle(2000);
        assertFalse(activity.isFinishing());
        idle(1000);
        assertTrue(activity.isFinishing());
        // The finished activity must leave its ad container empty.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.splash_ad_container)).getChildCount());
    }

    @Test
    public void skippedSplashFinishesTheActivity() throws Exception {
        SplashActivity activity = splash("splash_main").get();
        // find searches the whole decor view; the click must finish the activity at once, with no
        // idling.
        find(activity, "Skip").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSplashLoadsStillFinishTheActivity() {
        // Each row is a placement and a fragment its agent must log; the trailing space stops
        // "code:2001 " matching a longer code that starts with 2001. splash() resets the
        // singletons, so the two rows share no state.
        for (String[] c : new String[][]{{"splash_nofill", "platformCode:20001"}, {"splash_timeout", "code:2001 "}}) {
            SplashActivity activity = splash(c[0]).get();
            assertEquals(AdStatus.onLoadAdError, agent().mAdStatus);
            assertTrue(c[0], TestHost.logged(agent().TAG, c[1]));
            assertTrue(c[0], activity.isFinishing());
        }
    }

    @Test
    public void aFailedSplashIsNotLoadedAgainByItsOwnChain() {
        Activity player = TestHost.initTopon();
        SDKBridge.initWaterFall("[{\"index\":0,\"netWork\":\"topon\",\"adKey\":\"splash_nofill\",\"adType\":\"Splash\"}]", player);
        // A detached FrameLayout gives loadSplash a container to show in without any
        // SplashActivity.
        SDKBridge.setSplashContainer(new FrameLayout(player));
        SDKBridge.loadSplash();
        // Runs twenty queued main-looper tasks one at a time, giving any reload the chain might
        // post a chance to run before counting.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Counts only messages that start with onLoadAdError, which must appear exactly once.
        assertEquals(1, ShadowLog.getLogsForTag(agent().TAG).stream().filter(l -> l.msg.startsWith("onLoadAdError")).count());
    }

    @Test
    public void comingBackAfterAStopFinishesTheActivity() {
        ActivityController<SplashActivity> controller = splash("splash_main");
        // Pausing and stopping alone must leave the splash open.
        controller.pause().stop();
        assertFalse(controller.get().isFinishing());
        // Coming back through restart, start and resume is what must finish it.
        controller.restart().start().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void feedAdUsedDirectlyReportsOnceAndStopsAfterDestroy() throws Exception {
        Activity player = TestHost.initTopon();
        SDKBridge.initTTAd("tt_app");
        // A thread-safe list, as the await below reads it while listener calls may arrive from
        // other threads.
        List<String> events = new CopyOnWriteArrayList<>();
        FrameLayout container = new FrameLayout(player);
        // Attached to the player's content so the container is visible, since find skips views
        // that are not visible.
        player.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
        FeedAdListener listener = new FeedAdListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdLoadFailed(AdError2 error) { events.add("failed " + error.code); }
            public void onAdShown(AdResult result) { events.add("shown " + result.unitId); }
            public void onAdClicked(AdResult result) { events.add("clicked"); }
            public void onAdDismissed(AdResult result) { events.add("dismissed"); }
        };
        // This first instance is the one destroyed later, while the ad on screen then comes from a
        // second instance sharing the same container.
        FeedAd feedAd = FeedAd.create(player, "splash_main");
        feedAd.show(container, listener);
        idle(0);
        await(() -> events.contains("shown tt_splash_1"));
        find(container, "Skip").performClick();
        idle(5000);
        // Skip yields exactly one dismissed and no clicked, and each event is reported once.
        assertEquals(List.of("loaded", "shown tt_splash_1", "dismissed"), events);

        events.clear();
        FeedAd.create(player, "splash_main").show(container, listener);
        idle(0);
        // Waits for the second instance's loaded and shown events.
        await(() -> events.size() == 2);
        // The ad view is found before destroy, because find returns null once the container is
        // invisible.
        View ad = find(container, "TT splash");
        feedAd.destroy();
        assertEquals(View.INVISIBLE, container.getVisibility());
        ad.performClick();
        idle(5000);
        // After destroy the test expects the click and the 5 s of looper time to add no clicked or
        // dismissed event.
        assertEquals(List.of("loaded", "shown tt_splash_1"), events);

        FeedAd.create(player, "no_such_placement").show(container, listener);
        // An unknown placement fails at once with code 3001, with no idling; it is at index 2
        // because the list still holds the two events from the second show.
        assertEquals("failed 3001", events.get(2));
    }
}

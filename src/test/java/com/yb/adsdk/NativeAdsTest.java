/*
 * Loads native units of several kinds through SDKBridge and inspects the first Native agent that
 * PolyAdManager built. Agent status (mAdStatus) and log lines are the main evidence, with views
 * found by text prefix. Each showNative call replaces the shared player, so every find looks at
 * the most recent one.
 */
package com.yb.adsdk;

import static com.yb.adsdk.TestHost.find;
import static com.yb.adsdk.TestHost.idle;
import static com.yb.adsdk.TestHost.logged;
import static com.yb.adsdk.TestHost.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdAgent.AdStatus;
import com.yb.adsdk.polyutils.EnumUtil.AdType;
import com.yb.adsdk.topon.NativeAdAgent;

import app.poly.PolyAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * Static and reassigned on every showNative call; tests read it after calling showNative.
     */
    static Activity player;

    /** Loads the placement's native ad through SDKBridge and shows it; the SDK puts it on the player. */
    static NativeAdAgent showNative(String placement) {
        player = TestHost.initTopon();
        SDKBridge.setLogEnable(true);
        SDKBridge.initTTAd("tt_app");
        SDKBridge.initWaterFall(unit("Native", placement), player);
        SDKBridge.loadNative();
        idle(0);
        // agentsByType groups the agents by ad type, and with one Native unit in the waterfall,
        // index 0 is that unit's agent.
        NativeAdAgent agent = (NativeAdAgent) PolyAdManager.getInstance().agentsByType.get(AdType.Native).get(0);
        // A show is tried only after a successful load, so a failing placement comes back with its
        // load error status unchanged. To check the show path after a failure, the test calls
        // SDKBridge.showNative itself.
        if (agent.mAdStatus == AdStatus.onLoadAdFinished) {
            SDKBridge.showNative();
            idle(0);
        }
        return agent;
    }

    @Test
    public void nativeAdRendersLogsItsImpressionAndClicks() {
        NativeAdAgent agent = showNative("native_gdt_unified");
        assertEquals(AdStatus.onShowAd, agent.mAdStatus);
        // The impression message has a newline between the event name and the AdResult text.
        assertTrue(logged(agent.TAG, "native ad onAdImpressed:\nAdResult{posId=native_gdt_unified, unitId=gdt_native_1"));
        find(player, "GDT native gdt_native_1").performClick();
        assertEquals(AdStatus.onClickAd, agent.mAdStatus);
        assertTrue(logged("AppLog", "\"content_type\":\"Native\",\"content_name\":\"click\""));
    }

    @Test
    public void expressAdClicksAndClosesThroughItsView() {
        NativeAdAgent agent = showNative("native_gdt_express");
        find(player, "GDT express gdt_express_1").performClick();
        assertEquals(AdStatus.onClickAd, agent.mAdStatus);
        // The express view is placed directly in the activity's android.R.id.content, and Close
        // detaches it, leaving no parent.
        assertSame(player.findViewById(android.R.id.content), agent.adView.getParent());
        find(player, "Close").performClick();
        assertNull(agent.adView.getParent());
        assertNull(find(player, "GDT express"));

        // Showing again after Close puts the ad back without another load or idle.
        SDKBridge.showNative();
        assertTrue(find(player, "GDT express gdt_express_1") != null);
    }

    @Test
    public void mediaVideoAdsPreloadTheirVideo() {
        NativeAdAgent agent = showNative("native_gdt_media");
        // A media unit logs a preload of its video before the ad is shown.
        assertTrue(logged("NativeMediaADData", "preload video gdt_media_video"));
        assertTrue(find(player, "GDT media gdt_media_video") != null);
    }

    @Test
    public void emptyListAndNoFillFailTheLoad() {
        NativeAdAgent agent = showNative("native_gdt_empty");
        assertEquals(AdStatus.onLoadAdError, agent.mAdStatus);
        assertTrue(logged(agent.TAG, "code:4001 platformCode: platformMsg:Ad list is empty"));

        agent = showNative("native_gdt_nofill");
        assertEquals(AdStatus.onLoadAdError, agent.mAdStatus);
        // Two no-fill forms both give code 4001 with an empty platform code but different
        // messages; the spaces around " no ad return " are part of the expected text.
        assertTrue(logged(agent.TAG, "code:4001 platformCode: platformMsg: no ad return "));
        SDKBridge.showNative();
        // Showing after a failed load sets onShowAdError instead of throwing.
        assertEquals(AdStatus.onShowAdError, agent.mAdStatus);
    }

    @Test
    public void ttAndKsNativeAdsRenderClickAndDislike() {
        String[][] cases = {{"native_tt_feed", "TT feed"}, {"native_tt_draw", "TT draw"}, {"native_tt_native", "TT native"},
                {"native_tt_express", "TT express"}, {"native_tt_express_draw", "TT express"}, {"native_ks_feed", "KS feed"},
                {"native_ks_draw", "KS draw"}};
        // For each case, the test clicks the view found by label and, if a Close view exists,
        // closes it. The native_tt_express_draw case also matches the "TT express" label, and
        // closing a TT express ad opens a dislike list in which item 1 is picked.
        for (String[] c : cases) {
            NativeAdAgent agent = showNative(c[0]);
            find(player, c[1]).performClick();
            // c[0] is the assertion message, so a failure names the placement that failed.
            assertEquals(c[0], AdStatus.onClickAd, agent.mAdStatus);
            View close = find(player, "Close");
            if (close != null) {
                close.performClick();
                if (c[1].equals("TT express")) {
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
                }
                assertNull(c[0], agent.adView.getParent());
            }
        }
    }

    @Test
    public void ttExpressBatchReportsTheRenderedAdsOrTheLastFailure() {
        NativeAdAgent agent = showNative("native_tt_express");
        // The first getNativeAd returns the rendered ad and the second returns null, so each ad
        // from the batch is handed out only once.
        assertTrue(agent.nativeAdLoader.getNativeAd() != null);
        assertNull(agent.nativeAdLoader.getNativeAd());

        agent = showNative("native_tt_express_fail");
        assertEquals(AdStatus.onLoadAdError, agent.mAdStatus);
        // A render failure is reported with platform code 107 and the render message.
        assertTrue(logged(agent.TAG, "code:4001 platformCode:107 platformMsg:render failed"));

        agent = showNative("native_tt_nofill");
        assertTrue(logged(agent.TAG, "code:4001 platformCode:20001"));
    }
}

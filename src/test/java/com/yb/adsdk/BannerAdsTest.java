/*
 * Drives banner units through SDKBridge on a player built by TestHost.initTopon, with a one-unit
 * waterfall from TestHost.unit. It checks layout, callbacks that appear in the log, click
 * tracking, dislike handling and the failure path. TestHost.logged searches the captured log, and
 * TestHost.find locates views by text prefix.
 */
package com.yb.adsdk;

import static com.yb.adsdk.TestHost.find;
import static com.yb.adsdk.TestHost.idle;
import static com.yb.adsdk.TestHost.logged;
import static com.yb.adsdk.TestHost.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.yb.adsdk.polybridge.SDKBridge;

import ads.banner.BannerAd;
import ads.banner.BannerListener;
import ads.banner.BaseBannerAd;
import app.ads.core.api.AdError2;
import lib.ads.format.config.BannerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    /**
     * Each call builds a fresh player and waterfall. idle(0) runs the tasks posted at the current
     * clock, so the load callback and the insertion of the banner view happen before this method
     * returns.
     */
    static Activity loadBanner(String placement) {
        Activity player = TestHost.initTopon();
        SDKBridge.initTTAd("tt_app");
        SDKBridge.initWaterFall(unit("Banner", placement), player);
        SDKBridge.loadBanner();
        idle(0);
        return player;
    }

    @Test
    public void bannerShowsAtTheBottomOfThePlayerAndClicksAndCloses() {
        Activity player = loadBanner("banner_gdt");
        View banner = find(player, "GDT banner gdt_banner_1");
        // The banner's text view sits four parents below the view that carries the FrameLayout
        // params, so changing how the banner view is nested breaks this chain of getParent calls.
        View container = (View) banner.getParent().getParent().getParent().getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // 60 dp is converted with the system density and rounded; for example, a density of 1.5
        // gives 90 px.
        assertEquals(Math.round(60 * Resources.getSystem().getDisplayMetrics().density), params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertTrue(logged("BannerAdActivity", "onBannerShow:AdResult{posId=banner_gdt, unitId=gdt_banner_1"));

        banner.performClick();
        assertTrue(logged("BannerAdActivity", "onBannerClicked"));
        assertTrue(logged("ClickTracker", "click banner_gdt/gdt_banner_1"));
        find(player, "Close").performClick();
        assertTrue(logged("BannerAdActivity", "onBannerClose"));
        assertNull(find(player, "GDT banner"));
    }

    @Test
    public void everyNetworkFillsAndNoFillTriesTheNextEntry() {
        // The banner_gdt2 placement is expected to end up showing unit gdt_banner_2.
        assertNotNull(find(loadBanner("banner_gdt2"), "GDT banner gdt_banner_2"));
        assertTrue(logged("BannerAdActivity", "onBannerLoaded"));
        assertNotNull(find(loadBanner("banner_tt"), "TT banner tt_banner_1"));

        loadBanner("banner_nofill");
        // The separator after onBannerFailed is a full-width colon, and the expected text must
        // keep that exact character to match.
        assertTrue(logged("BannerAdActivity", "onBannerFailed：code:4001 platformCode:20001"));
    }

    @Test
    public void ttDislikeCancelKeepsTheBannerAndAChoiceClosesIt() {
        Activity player = loadBanner("banner_tt");
        find(player, "Close").performClick();
        // The negative button cancels the dislike dialog, so after idling the TT banner is still
        // on screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertNotNull(find(player, "TT banner"));

        find(player, "Close").performClick();
        // Picking the first dislike reason removes the banner and fires onBannerClose.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(0);
        assertNull(find(player, "TT banner"));
        assertTrue(logged("BannerAdActivity", "onBannerClose"));
    }

    @Test
    public void bannerAdUsedDirectlyPassesTheFromCacheFlag() {
        Activity player = TestHost.initTopon();
        List<String> events = new ArrayList<>();
        BannerListener listener = new BannerListener() {
            public void onLoaded(boolean fromCache) { events.add("loaded " + fromCache); }
            public void onError(boolean fromCache, AdError2 error) { events.add("error " + fromCache + " " + error.code); }
            public void onClose(boolean fromCache) { events.add("close " + fromCache); }
            public void onClick(boolean fromCache) { events.add("click " + fromCache); }
        };
        BannerAd bannerAd = BannerAd.getOrCreate(player, "banner_gdt");
        bannerAd.loadBanner(new BannerConfig(), true, listener);
        idle(0);
        // The test attaches the loaded view to the player itself, full width (-1) and 200 px tall,
        // so that it can be clicked and closed.
        player.addContentView(((BaseBannerAd) bannerAd.getLoadedItem()).getBannerView(), new FrameLayout.LayoutParams(-1, 200));
        find(player, "GDT banner").performClick();
        find(player, "Close").performClick();
        bannerAd.loadBanner(new BannerConfig(), true, listener);
        // Both loads are queued before a single idle, and the expected list shows the second
        // banner_gdt load reported before the no-fill error.
        BannerAd.getOrCreate(player, "banner_nofill").loadBanner(new BannerConfig(), false, listener);
        idle(0);
        assertEquals(List.of("loaded true", "click true", "close true", "loaded true", "error false 4001"), events);
    }
}

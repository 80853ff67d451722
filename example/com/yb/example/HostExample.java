// Host example runner: starts the player activity under Robolectric (the Android host here) and prints what happens.
package com.yb.example;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yb.adsdk.polyactivity.SplashActivity;
import com.yb.adsdk.polybridge.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Robolectric runner supplies the Android classes used here, so both activities and the main
 * looper run inside a plain JUnit test.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Advances the main looper's clock by millis and runs each task due in that span, so work
     * posted or delayed onto the main thread runs only inside these calls; run(3000) fires
     * anything due within three seconds.
     */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void game() {
        // Sends android.util.Log output to standard out, interleaved with the [game] lines.
        ShadowLog.stream = System.out;
        // setup() runs create, start and resume, so onCreate's SDK setup is done before the splash
        // activity is built.
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        UnityPlayerActivity.print("open SplashActivity, let the splash count down");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(100);
        click(splash, "TT splash");
        run(3000);
        UnityPlayerActivity.print("SplashActivity finished " + splash.isFinishing());

        UnityPlayerActivity.print("start game, level 1");
        SDKBridge.startGame("coins:100");
        SDKBridge.startLevel("1");
        SDKBridge.finishLevel("1", "3");
        SDKBridge.customEvent("shop_opened");
        SDKBridge.customEvent("item_bought", "sword");
        run(100);

        UnityPlayerActivity.print("reward video: load, show, click, watch, close");
        SDKBridge.loadRewardVideo();
        run(100);
        UnityPlayerActivity.print("reward video ready " + SDKBridge.isRewardVideoReady());
        SDKBridge.showRewardVideo();
        // With no matching view, click only prints "not on screen", so a missing ad never stops
        // the run.
        click(player, "GDT reward video");
        run(3000);
        click(player, "Close");

        UnityPlayerActivity.print("interstitial video: load, show, watch, close");
        SDKBridge.loadInterVideo();
        run(100);
        UnityPlayerActivity.print("interstitial video ready " + SDKBridge.isInterVideoReady());
        SDKBridge.showInterVideo();
        run(3000);
        click(player, "Close");
        run(100);

        UnityPlayerActivity.print("banner at the bottom: load, tap, close and pick a dislike reason");
        SDKBridge.loadBanner();
        run(100);
        click(player, "TT banner");
        click(player, "Close");
        run(100);
        // Picks the first item of the most recently shown alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        run(100);
        // find gives null when no shown TextView starts with the prefix, so this prints false once
        // the banner is gone or hidden.
        UnityPlayerActivity.print("banner on screen " + (find(player.getWindow().getDecorView(), "TT banner") != null));

        UnityPlayerActivity.print("native (TT): load, show (the SDK puts it on the player), tap, close");
        showNative(player, "TT feed");
        UnityPlayerActivity.print("native (KS): a new waterfall with an unpriced KS unit, which the manager ranks first");
        SDKBridge.initWaterFall("[{\"index\":1,\"ECPM\":0,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"native_ks_feed\",\"adType\":\"Native\"}]", player);
        showNative(player, "KS feed");
    }

    /**
     * The check runs before tapping word and again after the Close tap, so the two prints show
     * whether closing removed the view.
     */
    static void showNative(Activity player, String word) {
        SDKBridge.loadNative();
        run(100);
        SDKBridge.showNative();
        run(100);
        UnityPlayerActivity.print(word + " native on screen " + (find(player.getWindow().getDecorView(), word) != null));
        click(player, word);
        click(player, "Close");
        UnityPlayerActivity.print(word + " native on screen " + (find(player.getWindow().getDecorView(), word) != null));
    }

    /** Clicks the first shown view whose text starts with prefix, as a player's tap would. */
    static void click(Activity activity, String prefix) {
        View view = find(activity.getWindow().getDecorView(), prefix);
        UnityPlayerActivity.print("tap \"" + prefix + "\"" + (view == null ? ": not on screen" : ""));
        if (view != null) {
            view.performClick();
        }
    }

    static View find(View root, String prefix) {
        // isShown needs the view and every ancestor visible and attached, so hidden ads don't
        // match; Button extends TextView, so labels like "Close" match too.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        // The condition also tests for ViewGroup, so a leaf ends the loop at once; children are
        // searched depth first in index order and the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

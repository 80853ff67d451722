/*
 * Helper used by every test class: reset wipes the static singletons, registries and captured logs
 * the SDK keeps, so each test starts clean, and initTopon brings the SDK up again on top of that.
 * The other methods move Robolectric's main looper, search a view tree by text, poll a condition
 * and match log messages. Tests call reset or initTopon first; logged then sees only lines written
 * since that call, as reset clears ShadowLog.
 */
package com.yb.adsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yb.adsdk.polyactivity.NetErrorDialog;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polyutils.LogUtil;

import analytics.TrackerRegistry;
import app.ads.core.common.SdkManager;
import app.poly.PolyAdManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Fresh singletons and a player activity for each test, and waiting for the main looper. */
public final class TestHost {

    public static Activity reset() {
        // The statics are cleared before the new activity is built, so nothing from an earlier
        // test's activity or manager survives.
        PolyAdManager.mInstance = null;
        PolyAdManager.unityActivity = null;
        PolyAdManager.currentActivity = null;
        TrackerRegistry.trackers.clear();
        NetErrorDialog.dialogContainer = null;
        LogUtil.setLogEnable(false);
        // The SdkManager instance itself stays; only its context is dropped.
        SdkManager.getInstance().context = null;
        ShadowLog.clear();
        try {
            // The requesters map is a private static field, so it is reached by reflection and
            // emptied in place.
            java.lang.reflect.Field requesters = app.ads.request.AdRequester.class.getDeclaredField("requesters");
            requesters.setAccessible(true);
            ((java.util.Map<?, ?>) requesters.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once rather than leaving requests
            // from an earlier test behind.
            throw new AssertionError(e);
        }
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** initPolySDK with every ad type on one topon unit id per type, then initTopon. */
    public static Activity initTopon() {
        Activity player = reset();
        SDKBridge.setUnitPlayerActivity(player);
        // Gives each ad type one topon placement id: iv_main, rv_main, banner_gdt, splash_main and
        // native_gdt_unified.
        SDKBridge.initPolySDK(player, "channel", "scene", "topon", "app", "iv_main", "rv_main", "banner_gdt", "splash_main", "native_gdt_unified");
        SDKBridge.initTopon("app", "key");
        return player;
    }

    public static void idle(long millis) {
        // Runs the main-looper tasks due within the span, moving the clock on; idle(0) runs only
        // those already due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first view under root that shows text starting with prefix, or null. */
    public static View find(View root, String prefix) {
        // An invisible view hides its whole subtree, so a matching text below it gives null; tests
        // use this to show an ad view is gone.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches by prefix, depth-first, with children in index order, so the first match in that
        // order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(Activity activity, String prefix) {
        return find(activity.getWindow().getDecorView(), prefix);
    }

    /** One waterfall unit for the manager, as the game's JSON gives it. */
    public static String unit(String adType, String adKey) {
        // Sets index 1, ECPM 5, network topon and app id app; adType and adKey are pasted in
        // unescaped.
        return "[{\"index\":1,\"ECPM\":5,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"" + adKey + "\",\"adType\":\"" + adType + "\"}]";
    }

    /** Waits for a worker thread's work to show, running the main looper meanwhile. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 sleeps of 20 ms, about 2 s of wall time, running due main-looper tasks each
        // time, since worker results may be posted to the main thread.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        // Fails the test if the condition still does not hold when the loop ends.
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    public static boolean logged(String tag, String part) {
        // True when any message under the tag contains the fragment; false when that tag logged
        // nothing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}

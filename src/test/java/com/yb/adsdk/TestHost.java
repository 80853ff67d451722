package com.yb.adsdk;

import android.app.Activity;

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
        PolyAdManager.mInstance = null;
        PolyAdManager.unityActivity = null;
        PolyAdManager.currentActivity = null;
        TrackerRegistry.trackers.clear();
        NetErrorDialog.dialogContainer = null;
        LogUtil.setLogEnable(false);
        SdkManager.getInstance().context = null;
        ShadowLog.clear();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** initPolySDK with every ad type on one topon unit id per type, then initTopon. */
    public static Activity initTopon() {
        Activity player = reset();
        SDKBridge.setUnitPlayerActivity(player);
        SDKBridge.initPolySDK(player, "channel", "scene", "topon", "app", "iv_main", "rv_main", "banner_gdt", "splash_main", "native_gdt_unified");
        SDKBridge.initTopon("app", "key");
        return player;
    }

    public static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}

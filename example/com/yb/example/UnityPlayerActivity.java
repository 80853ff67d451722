// Host example: a stand-in for the Unity player activity, making the calls the game makes through SDKBridge.
package com.yb.example;

import android.app.Activity;
import android.os.Bundle;

import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.service.ChannelSDKListener;

/**
 * Its onCreate makes every SDK setup call in this program; HostExample builds it first, before the
 * splash and any ad call.
 */
public class UnityPlayerActivity extends Activity {

    /** topon units from the stand-in placement settings (stubs/app/ads/core/config/placements.json). */
    public static final String WATERFALL = "["
            + "{\"index\":1,\"ECPM\":10,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"rv_main\",\"adType\":\"RewardVideo\"},"
            + "{\"index\":1,\"ECPM\":10,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"iv_main\",\"adType\":\"InterVideo\"},"
            + "{\"index\":1,\"ECPM\":10,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"splash_main\",\"adType\":\"Splash\"},"
            + "{\"index\":1,\"ECPM\":10,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"banner_tt\",\"adType\":\"Banner\"},"
            + "{\"index\":1,\"ECPM\":10,\"netWork\":\"topon\",\"appId\":\"app\",\"adKey\":\"native_tt_feed\",\"adType\":\"Native\"}"
            + "]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKBridge.setUnitPlayerActivity(this);
        // iv_main, rv_main and splash_main are the keys WATERFALL lists for InterVideo,
        // RewardVideo and Splash.
        SDKBridge.initPolySDK(this, "channel", "scene", "topon", "app", "iv_main", "rv_main", "banner_gdt", "splash_main", "native_gdt_unified");
        SDKBridge.setLogEnable(true);
        SDKBridge.initTopon("app", "key");
        SDKBridge.initTTAd("tt_app");
        SDKBridge.initMTGAd("mtg_app", "mtg_key");

        SDKBridge.initAnalysisManager(this, "td_key", "channel_1", "uuid");
        SDKBridge.initUMAnalysis("um_key");
        SDKBridge.initTTAnalysis("tt_log");
        SDKBridge.initGBAnalysis();
        SDKBridge.regesiter();
        SDKBridge.setUUID();
        // The print that follows reads the device id and the A/B flag only after setUUID and
        // initABTest have run.
        SDKBridge.initABTest(this, 50);
        print("device id " + SDKBridge.getDeviceId() + ", A/B test enabled " + SDKBridge.isABTestEnable());

        // The waterfall is passed after every network and analytics init call above, together with
        // this activity; HostExample later passes a second waterfall the same way.
        SDKBridge.initWaterFall(WATERFALL, this);
        // Only the reward listener is set; its label starts each callback line, for example
        // "[game] reward video loaded".
        SDKBridge.setRewardAdListener(new Listener("reward"));
    }

    /**
     * Every line gets the "[game] " prefix, so print("x") writes "[game] x", setting the game's
     * steps apart from SDK log output.
     */
    static void print(String line) {
        System.out.println("[game] " + line);
    }

    /** Prints every callback the SDK makes to the game. */
    static class Listener implements ChannelSDKListener {
        /**
         * The label printed before each callback; it lets lines from several listeners be told
         * apart.
         */
        final String name;

        Listener(String name) {
            this.name = name;
        }

        public void onChannelSDKInitSuccess() { print(name + " init success"); }
        /**
         * Each failure callback prints its two strings after the label as given, with a space
         * before each.
         */
        public void onChannelSDKInitFailure(String c, String i) { print(name + " init failure " + c + " " + i); }
        public void onChannelRequestVideoSuccess() { print(name + " video loaded"); }
        public void onChannelRequestVideoFailure(String c, String i) { print(name + " video failed " + c + " " + i); }
        public void onChannelRequestInterSuccess() { print(name + " inter loaded"); }
        public void onChannelRequestInterFailure(String c, String i) { print(name + " inter failed " + c + " " + i); }
        /**
         * The flag is printed as is, giving "reward rewarded true" or "reward rewarded false".
         */
        public void onChannelRewarded(boolean success) { print(name + " rewarded " + success); }
        public void onChannelShowVideoSuccess() { print(name + " video shown"); }
        public void onChannelShowVideoFailure(String c, String i) { print(name + " video show failed " + c + " " + i); }
        public void onChannelShowInterSuccess() { print(name + " inter shown"); }
        public void onChannelShowInterFailure(String c, String i) { print(name + " inter show failed " + c + " " + i); }
        public void onChannelShowBannerSuccess() { print(name + " banner shown"); }
        public void onChannelShowBannerFailure(String c, String i) { print(name + " banner failed " + c + " " + i); }
        /**
         * The splash end carries no arguments, so only the label and text are printed.
         */
        public void onChannelShowSplashFinished() { print(name + " splash finished"); }
    }
}

/*
 * A static facade that forwards calls from game code to the PolyAdManager singleton, the tracker
 * registry, the A/B test manager, the third-party SDK manager, the waterfall downloader and
 * AppLog. Apart from a log tag it holds no state, and most methods are one or two forwarded calls.
 * initPolySDK sets up the manager and gives the same context to the third-party manager. The
 * sub-SDK init methods read the manager's verbose and cmd fields at the moment they are called, so
 * they pick up whatever initPolySDK and setLogEnable have set by then.
 */
package com.yb.adsdk.polybridge;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.bytedance.applog.AppLog;
import com.yb.adsdk.polysdk.AdUnitProp;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.adsdk.polyutils.LogUtil;
import com.yb.adsdk.service.ChannelSDKListener;

import analytics.TrackerRegistry;
import app.ads.config.AbTestManager;
import app.ads.config.ThirdSdkManager;
import app.ads.download.WaterfallDownloader;
import app.poly.PolyAdManager;

import java.util.List;

@Keep
public class SDKBridge {
    public static final String TAG = "SDKBridge";

    public static void handleLog(String logMessage) {
    }

    public static void initPolySDK(Context context,
                                   String channel, String gameName, String network,
                                   String appId, String interVideoId,
                                   String rewardId, String bannerUnitId,
                                   String splashUnitId, String nativeUnitId) {
        PolyAdManager.getInstance().init(context, channel, gameName,
                network, appId, interVideoId, rewardId, bannerUnitId, splashUnitId, nativeUnitId);
        ThirdSdkManager.getInstance().setContext(context);
    }

    public static void initAnalysisManager(Context context, String appKey, String channel, String channelId) {
        TrackerRegistry.init(context, appKey, channel, channelId);
    }

    public static Activity getActivity() {
        return PolyAdManager.getActivity();
    }

    public static String getDeviceId() {
        return AppLog.getDid();
    }

    public static PolyAdManager getSyncInstance() {
        return PolyAdManager.getInstance();
    }

    //预加载
    public static void preloadAd(Activity activity) {
        // Unlike downloadWaterFallFile, this takes no URL; it only asks the downloader to show a
        // waterfall after a delay.
        WaterfallDownloader.showWaterfallDelayed(activity);
    }

    public static void regesiter() {
        PolyAdManager.getInstance().checkFirstLaunch();
    }

    public static void downloadWaterFallFile(Activity activity, String selftext, String url) {
        WaterfallDownloader.downloadWaterfall(activity, selftext, url);
    }

    /**
     * The Unity activity is a separate static reference from the one getActivity returns, and it
     * is set only through setUnitPlayerActivity.
     */
    public static Activity getUnityPlayerActivity() {
        return PolyAdManager.getUnityActivity();
    }

    public static void setUnitPlayerActivity(Activity activity) {
        PolyAdManager.setUnityActivity(activity);
    }

    public static boolean isNeedShowSplash() {
        // Reports the manager's load-enabled flag, which NetErrorDialog turns off while its
        // overlay is shown and back on when cancel is pressed.
        return PolyAdManager.getInstance().getLoadEnabled();
    }

    //初始化AB测试接口
    public static void initABTest(Context context, int mycellid) {
        // mycellid goes to the A/B manager's bucket assignment; isABTestEnable then reports that
        // manager's state.
        AbTestManager.assignBucket(context, mycellid);
    }

    public static Boolean isABTestEnable() {
        return AbTestManager.isEnabled();
    }

    public static void initGBAnalysis() {
        TrackerRegistry.addSdkTracker();
    }

    /*************************
     * 事件监测
     ********************************/
    public static void initUMAnalysis(String uuid) {
        TrackerRegistry.initUmeng(uuid);
    }

    public static void initTTAnalysis(String gtk) {
        TrackerRegistry.initAppLog(gtk);
    }

    public static void setUUID() {
        // Sets AppLog's user unique id to its own device id, the same value getDeviceId returns.
        AppLog.setUserUniqueID(AppLog.getDid());
    }

    public static void startLevel(String level) {
        handleLog("TJCustomEvent:startLevel:" + level);
        TrackerRegistry.trackGame("trackGameStartLevel", level);
    }

    public static void startGame(Object okcoinid) {
        // The argument is sent through String.valueOf, so a null argument is tracked as the string
        // null.
        TrackerRegistry.trackGame("trackGameStartGame", String.valueOf(okcoinid));
    }

    public static void finishLevel(String level, String counts) {
        handleLog("TJCustomEvent:finishLevel:" + level + "," + counts);
        // counts only reaches the log string; the tracker receives the level alone.
        TrackerRegistry.trackGame("trackGameFinishLevel", level);
    }


    public static void customEvent(String event) {
        handleLog("TJCustomEvent:" + event);
        // The one-argument form sends an empty string as the parameter.
        TrackerRegistry.trackCustom(event, "");
    }

    public static void customEvent(String event, String para) {
        handleLog("TJCustomEvent:" + event + "," + para);
        TrackerRegistry.trackCustom(event, para);
    }

    public static void initMTGAd(String appId, String appKey) {

        ThirdSdkManager.getInstance().initSubSdk(EnumUtil.NetWork.mintegral,
                PolyAdManager.getInstance().verbose,
                appId, appKey, PolyAdManager.getInstance().cmd);
    }

    public static void initTTAd(String appId) {
        // The single appId is passed for both the id and the key arguments, where Mintegral and
        // TopOn take two separate values.
        ThirdSdkManager.getInstance().initSubSdk(EnumUtil.NetWork.bytedance,
                PolyAdManager.getInstance().verbose, appId, appId,
                PolyAdManager.getInstance().cmd);
    }

    public static void initTopon(String appId, String appKey) {
        ThirdSdkManager.getInstance().initSubSdk(EnumUtil.NetWork.topon,
                PolyAdManager.getInstance().verbose, appId, appKey,
                PolyAdManager.getInstance().cmd);
    }

    /******************************* 初始化 *********************************/

    public static void initWaterFall(Activity activity) {
        // Three overloads start the waterfall: from the manager's own source, from a JSON string,
        // or from an explicit list of ad units.
        PolyAdManager.getInstance().start(activity);
    }

    public static void initWaterFall(String json, Activity activity) {
        PolyAdManager.getInstance().startFromJson(activity, json);
    }

    public static void initWaterFall(List<AdUnitProp> adUnits,
                                     Activity activity) {
        PolyAdManager.getInstance().setupAgents(activity, adUnits);
    }

    public static void setLogEnable(boolean enable) {
        // Switches both the manager's verbose flag, which the sub-SDK init methods pass on, and
        // LogUtil output.
        PolyAdManager.getInstance().setVerbose(enable);
        LogUtil.setLogEnable(enable);
    }

    public static void setAdListener(ChannelSDKListener listener, EnumUtil.AdType type) {
        // The type tells which ad kind the listener is for; SplashActivity passes Splash, and
        // setRewardAdListener passes RewardVideo.
        PolyAdManager.getInstance().setListener(listener, type);
    }

    public static void setRewardAdListener(ChannelSDKListener listener) {
        setAdListener(listener, EnumUtil.AdType.RewardVideo);
    }

    public static void setSplashContainer(FrameLayout layout) {
        // SplashActivity calls this before loadSplash, with the frame from its own layout.
        PolyAdManager.getInstance().setSplashContainer(layout);
    }

    public static boolean isInterVideoReady() {
        return PolyAdManager.getInstance().isInterVideoReady();
    }

    public static boolean isRewardVideoReady() {
        return PolyAdManager.getInstance().isRewardVideoReady();
    }

    public static void loadBanner() {
        PolyAdManager.getInstance().loadBanner();
    }

    public static void loadInterVideo() {
        PolyAdManager.getInstance().loadInterVideo();
    }

    public static void loadNative() {
        PolyAdManager.getInstance().loadNative();
    }

    public static void loadRewardVideo() {
        PolyAdManager.getInstance().loadRewardVideo();
    }

    public static void loadSplash() {
        PolyAdManager.getInstance().loadSplash();
    }

    public static void showInterVideo() {
        PolyAdManager.getInstance().showInterVideo();
    }

    public static void showNative() {
        PolyAdManager.getInstance().showNative();
    }

    public static void showRewardVideo() {
        PolyAdManager.getInstance().showRewardVideo();
    }

    public static void pay(String revenueCurrency, String revenuePrecision, String adNetworkPlatform) {
    }

    public static void payAndBuy(String channelId, String revenueCurrency, String revenuePrecision, String adNetworkPlatform, String orderId) {
    }
}

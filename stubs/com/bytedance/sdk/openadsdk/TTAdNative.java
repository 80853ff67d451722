// Stand-in for the TT ad network SDK's loader (an ad service, not rebuilt): answers on the main looper; loads fail
// until TTAdSdk.init has run, and an empty unit id is no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import placeholder.AdPlaceholder;

import java.util.List;

/**
 * The real TT SDK's TTAdNative is an interface obtained from
 * TTAdSdk.getAdManager().createAdNative(context), and its loads take an AdSlot that carries the
 * unit id and the ad count. This stub is a class built directly with new, and each load takes the
 * unit id and count as plain arguments.
 */
public class TTAdNative {
    public static final int NOT_INIT = 40000;
    public static final int NO_FILL = 20001;
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener extends ErrorListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    /** Answers a load of count ads, or reports an error: not initialised, or no fill. */
    private <T> void load(String unitId, int count, AdPlaceholder.Maker<T> maker, AdPlaceholder.Loaded<T> loaded, ErrorListener listener) {
        if (!TTAdSdk.isInitSuccess()) {
            AdPlaceholder.post(() -> listener.onError(NOT_INIT, "sdk not init"), 0);
            return;
        }
        AdPlaceholder.answerList(unitId, count, maker, loaded, () -> listener.onError(NO_FILL, "no fill"));
    }

    /** A load not allowed any time (timeout 0 or less) times out. */
    public void loadSplashAd(String unitId, SplashAdListener listener, int timeoutMillis) {
        if (timeoutMillis <= 0) {
            AdPlaceholder.post(listener::onTimeout, 0);
            return;
        }
        load(unitId, 1, () -> new TTSplashAd(context, unitId), ads -> listener.onSplashAdLoad(ads.get(0)), listener);
    }

    public void loadBannerExpressAd(String unitId, NativeExpressAdListener listener) {
        load(unitId, 1, () -> new TTNativeExpressAd(context, "TT banner " + unitId, true), listener::onNativeExpressAdLoad, listener);
    }

    /** Loads count express ads; the first renderFailures of them fail to render. */
    public void loadNativeExpressAd(String unitId, int count, int renderFailures, NativeExpressAdListener listener) {
        // The renderFailures argument has no counterpart in the real loadNativeExpressAd, where
        // the network alone decides whether a render succeeds. Here the counter marks the ads as
        // they are made. With count 3 and renderFailures 1, the first ad is made with false and
        // the other two with true.
        int[] made = {0};
        load(unitId, count, () -> new TTNativeExpressAd(context, "TT express " + unitId, made[0]++ >= renderFailures),
                listener::onNativeExpressAdLoad, listener);
    }

    public void loadFeedAd(String unitId, int count, FeedAdListener listener) {
        load(unitId, count, () -> new TTFeedAd(context, "TT feed " + unitId), listener::onFeedAdLoad, listener);
    }

    public void loadDrawFeedAd(String unitId, int count, DrawFeedAdListener listener) {
        load(unitId, count, () -> new TTDrawFeedAd(context, "TT draw " + unitId), listener::onDrawFeedAdLoad, listener);
    }

    public void loadNativeAd(String unitId, int count, NativeAdListener listener) {
        load(unitId, count, () -> new TTNativeAd(context, "TT native " + unitId), listener::onNativeAdLoad, listener);
    }
}

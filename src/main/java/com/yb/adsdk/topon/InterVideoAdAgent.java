/*
 * Drives an interstitial slot through InterstitialAd. init creates it for the slot's ad key and
 * maps its callbacks onto setAdStatusChange. loadAd starts a load unless isLoading() blocks it,
 * and showAd shows the ad. Load success and failure end the load, show and video error mark a
 * show, and click and close are reported; video start and end are only logged. init must run
 * before isReady, loadAd or showAd, which all use the ad it creates.
 */
package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import mediation.sdk.interstitial.api.InterstitialAd;
import mediation.sdk.interstitial.api.InterstitialAdListener;

/**
 * 代理接口，设置新渠道需要的步骤
 * 1.继承abstract class AdAgent
 * 2.实现方法 init，load,show,
 * 3.加载完成需要调用 setAdStatusChange(AdStatus.onLoadAdFinished)  ；
 */
public class InterVideoAdAgent extends AdAgent {

    public InterstitialAd interstitialAd;


    @Override
    public void init(Activity activity) {

        // mContext and mAdUnitProp must already be set here.
        interstitialAd = new InterstitialAd(mContext, mAdUnitProp.adKey);
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded() {
                logIfEnabled(TAG, "onInterstitialAdLoaded");
                setAdStatusChange(AdStatus.onLoadAdFinished);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError2 adError) {
                logIfEnabled(TAG, "onInterstitialAdLoadFail:\n" + adError.getMessage());
                // The SDK message is tracked as the load result, and onLoadEnd hears false.
                setAdStatusChange(AdStatus.onLoadAdError, adError.getMessage());
            }

            @Override
            public void onInterstitialAdClose(AdResult adResult) {
                logIfEnabled(TAG, "onInterstitialAdClose:\n" + adResult.toString());
                // onCloseAd makes the base class schedule the next load of this ad type.
                setAdStatusChange(AdStatus.onCloseAd);
            }

            @Override
            public void onInterstitialAdShow(AdResult adResult) {
                logIfEnabled(TAG, "onInterstitialAdShow:\n" + adResult.toString());
                setAdStatusChange(AdStatus.onShowAd);
            }

            @Override
            public void onInterstitialAdClicked(AdResult adResult) {
                logIfEnabled(TAG, "onInterstitialAdClicked:\n" + adResult.toString());
                setAdStatusChange(AdStatus.onClickAd);
            }

            @Override
            public void onInterstitialAdVideoError(AdError2 adError) {
                logIfEnabled(TAG, "onInterstitialAdVideoError:\n" + adError.getMessage());
                // A video error during playback counts as a failed show and clears the cached
                // flag.
                setAdStatusChange(AdStatus.onShowAdError, adError.getMessage());
            }

            @Override
            public void onInterstitialAdVideoEnd(AdResult adResult) {
                logIfEnabled(TAG, "onInterstitialAdVideoEnd:\n" + adResult.toString());
            }

            @Override
            public void onInterstitialAdVideoStart(AdResult adResult) {
                logIfEnabled(TAG, "onInterstitialAdVideoStart:\n" + adResult.toString());
            }
        });
    }

    @Override
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    @Override
    public void loadAd() {
        // Returns early during the 25 s load window or the 10 s cool-down after the last start.
        if(isLoading()) return;

        // Marked before load() so isLoading and lastLoadTime are set before any callback can end
        // the load.
        setAdStatusChange(AdStatus.onLoadAdStart);
        interstitialAd.load();
    }

    @Override
    public void showAd() {

        interstitialAd.show();
    }

    /**
     * Logs under the given tag, and only while LogUtil logging is enabled.
     */
    public final void logIfEnabled(String TAG, String message) {
        if (LogUtil.isLogEnable()) {
            Log.d(TAG, message);
        }
    }
}

/*
 * Adapts an AdController rewarded video to the AdAgent life cycle. init builds the controller from
 * adsActivity and the unit key and installs a listener that turns controller callbacks into
 * AdAgent status changes. loadAd, showAd and isReady only delegate to that controller, so init
 * must run before any of them. The reward goes straight to mChannelSDKListener instead of through
 * a status change, and completion is only logged.
 */
package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import app.ads.controller.AdController;
import app.ads.controller.AdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public class RewardVideoAdAgent extends AdAgent {


    public AdController rewardAd;



    @Override
    public void init(Activity activity) {
        // Uses the inherited adsActivity, not the activity argument.
        rewardAd = new AdController(adsActivity, mAdUnitProp.adKey);
        rewardAd.setCustomData("test_userid_001", "");

        rewardAd.setListener(new AdListener() {
            @Override
            public void onAdLoadFailed(AdError2 adError) {
                logDebug(TAG, "onRewardedVideoAdFailed error:"+adError.getMessage());
                // The error message travels with the status so whoever handles it can report why
                // loading failed.
                setAdStatusChange(AdAgent.AdStatus.onLoadAdError,adError.getMessage());
            }

            @Override
            public void onAdClosed(AdResult result) {
                logDebug(TAG, "onRewardedVideoAdClosed:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onCloseAd);
            }

            @Override
            public void onAdRewarded(AdResult result) {
                logDebug(TAG, "onReward:\n" + result.toString());
                // If no listener is set, the reward is only logged as an error and otherwise lost.
                if (mChannelSDKListener != null) {
                    mChannelSDKListener.onChannelRewarded(true);
                }else{
                    Log.e(TAG,"mChannelSDKListener is null!!!");
                }
            }

            @Override
            public void onAdClicked(AdResult result) {
                logDebug(TAG, "onRewardedVideoAdPlayClicked:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onClickAd);
            }

            @Override
            public void onAdShown(AdResult result) {
                logDebug(TAG, "onRewardedVideoAdPlayStart:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onShowAd);
            }

            @Override
            public void onAdLoaded() {
                logDebug(TAG, "onRewardedVideoAdLoaded");
                setAdStatusChange(AdAgent.AdStatus.onLoadAdFinished);
            }

            // No status change here; the end of the ad is reported by onAdClosed.
            @Override
            public void onAdCompleted(AdResult result) {
                logDebug(TAG, "onRewardedVideoAdPlayEnd:\n" + result.toString());
            }

            @Override
            public void onAdShowFailed(AdError2 adError, AdResult result) {
                logDebug(TAG, "onRewardedVideoAdPlayFailed error:"+adError.getMessage());
                setAdStatusChange(AdAgent.AdStatus.onShowAdError,adError.getMessage());
            }
        });
    }

    @Override
    public boolean isReady() {
        // rewardAd is null until init runs, so calling this earlier throws a NullPointerException.
        return rewardAd.canShow();
    }

    @Override
    public void loadAd() {
        // While a load is in progress a second call does nothing, so onLoadAdStart is not reported
        // twice.
        if (isLoading()){
            return;
        }
        setAdStatusChange(AdAgent.AdStatus.onLoadAdStart);
        rewardAd.load(adsActivity);
    }

    @Override
    public void showAd() {
        rewardAd.show();
    }



    /**
     * Messages are written only when LogUtil reports logging as enabled.
     */
    public final void logDebug(String tag,String s){
        if (LogUtil.isLogEnable()){
            Log.d(tag,s);
        }
    }

}

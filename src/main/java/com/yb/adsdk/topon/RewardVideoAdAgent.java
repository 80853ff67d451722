package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import e.b.c.b.h_2;
import app.ads.controller.a;
import app.ads.controller.b;

public class RewardVideoAdAgent extends AdAgent {


    public a rewardAd;



    @Override
    public void init(Activity activity) {
        // The activity argument is not used. adsActivity and mAdUnitProp must be set before init.
        // init must run before isReady, loadAd or showAd, because all three dereference rewardAd.
        rewardAd = new a(adsActivity, mAdUnitProp.adKey);
        rewardAd.a("test_userid_001", "");

        rewardAd.a(new b() {
            @Override
            public void a(h_2 adError) {
                logDebug(TAG, "onRewardedVideoAdFailed error:"+adError.d());
                setAdStatusChange(AdAgent.AdStatus.onLoadAdError,adError.d());
            }

            @Override
            public void b(e.b.c.b.a result) {
                logDebug(TAG, "onRewardedVideoAdClosed:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onCloseAd);
            }

            @Override
            public void c(e.b.c.b.a result) {
                // The reward goes only to the channel listener, not through setAdStatusChange. If
                // there is no listener, the reward is dropped after an error log.
                logDebug(TAG, "onReward:\n" + result.toString());
                if (mChannelSDKListener != null) {
                    mChannelSDKListener.onChannelRewarded(true);
                }else{
                    Log.e(TAG,"mChannelSDKListener is null!!!");
                }
            }

            @Override
            public void d(e.b.c.b.a result) {
                logDebug(TAG, "onRewardedVideoAdPlayClicked:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onClickAd);
            }

            @Override
            public void e(e.b.c.b.a result) {
                logDebug(TAG, "onRewardedVideoAdPlayStart:\n" + result.toString());
                setAdStatusChange(AdAgent.AdStatus.onShowAd);
            }

            @Override
            public void a() {
                logDebug(TAG, "onRewardedVideoAdLoaded");
                setAdStatusChange(AdAgent.AdStatus.onLoadAdFinished);
            }

            @Override
            public void a(e.b.c.b.a result) {
                // This handler only logs. The onCloseAd status comes from the handler that logs
                // the close.
                logDebug(TAG, "onRewardedVideoAdPlayEnd:\n" + result.toString());
            }

            @Override
            public void a(h_2 adError, e.b.c.b.a result) {
                logDebug(TAG, "onRewardedVideoAdPlayFailed error:"+adError.d());
                setAdStatusChange(AdAgent.AdStatus.onShowAdError,adError.d());
            }
        });
    }

    @Override
    public boolean isReady() {
        return rewardAd.a();
    }

    @Override
    public void loadAd() {
        // Returning while a load is running avoids a second onLoadAdStart status and a second load
        // request.
        if (isLoading()){
            return;
        }
        setAdStatusChange(AdAgent.AdStatus.onLoadAdStart);
        rewardAd.b();
    }

    @Override
    public void showAd() {
        rewardAd.a(adsActivity);
    }



    public final void logDebug(String tag,String s){
        if (LogUtil.isLogEnable()){
            Log.d(tag,s);
        }
    }

}

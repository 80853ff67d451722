/*
 * Shows a splash ad as a FeedAd inside the inherited container and reports the outcome through
 * AdAgent status changes. Loading and showing both start in loadAd, which is why showAd is empty
 * and isReady always returns false. Both dismissal and load failure end in jumpToMainActivity,
 * which tells mChannelSDKListener that the splash has finished so the app can go on.
 */
package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import app.ads.callback.FeedAdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.views.FeedAd;

public class SplashAdAgent extends AdAgent implements FeedAdListener {


    @Override
    public void init(Activity activity) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void loadAd() {
        // The FeedAd is kept in the loader registry under the unit key. Its results arrive through
        // this class's callbacks, because this is passed as the listener.
        FeedAd.create(adsActivity, mAdUnitProp.adKey).show(container, this);
    }

    @Override
    public void showAd() {

    }

    /**
     * Only logs; no onLoadAdFinished status is set for the splash.
     */
    @Override
    public void onAdLoaded() {
        if (LogUtil.isLogEnable()){
            logDebug("onAdLoaded---------");
        }
    }

    @Override
    public void onAdShown(AdResult result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdShow:\n" + result.toString());
        }
        setAdStatusChange(AdStatus.onShowAd);
    }

    @Override
    public void onAdClicked(AdResult result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdClick:\n" + result.toString());
        }
        setAdStatusChange(AdStatus.onClickAd);
    }

    @Override
    public void onAdDismissed(AdResult result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdDismiss:\n" + result.toString());
            // The toast appears only with logging on; the jump below happens either way.
            Toast.makeText(mContext, "start your MainActivity.", Toast.LENGTH_SHORT).show();
        }
        jumpToMainActivity();
    }


    /**
     * 加载广告失败
     */
    @Override
    public void onAdLoadFailed(AdError2 adError2) {
        if (LogUtil.isLogEnable()){
            logDebug("onNoAdError---------:" + adError2.getMessage());
            Toast.makeText(mContext, "start your MainActivity.", Toast.LENGTH_SHORT).show();
        }
        // The error status is set before the jump, so the failure is reported before the splash is
        // declared finished.
        setAdStatusChange(AdStatus.onLoadAdError,adError2.getMessage());
        jumpToMainActivity();

    }


    public final void jumpToMainActivity(){
        logDebug("jumpToMainActivity");
        logDebug(String.valueOf(mChannelSDKListener));
        // With no listener, the finish of the splash is not passed on to anyone.
        if (mChannelSDKListener != null) {
            mChannelSDKListener.onChannelShowSplashFinished();
        }
    }

    public final void logDebug(String s){
        if (LogUtil.isLogEnable()){
            Log.d(TAG,s);
        }
    }
}

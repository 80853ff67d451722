package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import e.b.c.b.a;
import e.b.c.b.h_2;
import e.b.g.b.b;

public class SplashAdAgent extends AdAgent implements b {


    @Override
    public void init(Activity activity) {

    }

    @Override
    public boolean isReady() {
        // This always returns false and showAd does nothing, so loadAd is the only way in.
        return false;
    }

    @Override
    public void loadAd() {
        // The created object is not kept. Its results arrive through this class's callbacks,
        // because this is passed as the listener.
        new e.b.g.b.a(adsActivity, container, mAdUnitProp.adKey, this);
    }

    @Override
    public void showAd() {

    }

    @Override
    public void onAdLoaded() {
        if (LogUtil.isLogEnable()){
            logDebug("onAdLoaded---------");
        }
    }

    @Override
    public void b(a result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdShow:\n" + result.toString());
        }
        setAdStatusChange(AdStatus.onShowAd);
    }

    @Override
    public void a(a result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdClick:\n" + result.toString());
        }
        setAdStatusChange(AdStatus.onClickAd);
    }

    @Override
    public void c(a result) {
        if (LogUtil.isLogEnable()) {
            logDebug("onAdDismiss:\n" + result.toString());
            // The toast appears only when logging is on. This path and the load-failure path both
            // end in jumpToMainActivity, so the splash-finished callback fires either way.
            Toast.makeText(mContext, "start your MainActivity.", Toast.LENGTH_SHORT).show();
        }
        jumpToMainActivity();
    }


    /**
     * 加载广告失败
     */
    @Override
    public void a(h_2 adError2) {
        if (LogUtil.isLogEnable()){
            logDebug("onNoAdError---------:" + adError2.d());
            Toast.makeText(mContext, "start your MainActivity.", Toast.LENGTH_SHORT).show();
        }
        setAdStatusChange(AdStatus.onLoadAdError,adError2.d());
        jumpToMainActivity();

    }


    public final void jumpToMainActivity(){
        logDebug("jumpToMainActivity");
        logDebug(String.valueOf(mChannelSDKListener));
        // Without a channel listener, finishing the splash notifies no one.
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

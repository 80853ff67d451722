/*
 * Callbacks for the channel SDK's init, video and interstitial requests, rewards, shows and splash
 * finish. Each failure passes an error code and text, and AdAgent holds one listener set through
 * setChannelSDKListener.
 */
package com.yb.adsdk.service;

import androidx.annotation.Keep;

@Keep
public interface ChannelSDKListener {

    void onChannelSDKInitSuccess();
    void onChannelSDKInitFailure(String errCode, String errInfo);



    void onChannelRequestVideoSuccess();
    void onChannelRequestVideoFailure(String errCode, String errInfo);
    void onChannelRequestInterSuccess();
    void onChannelRequestInterFailure(String errCode, String errInfo);



    void onChannelRewarded(boolean Success);
    void onChannelShowVideoSuccess();
    void onChannelShowVideoFailure(String errCode, String errInfo);
    void onChannelShowInterSuccess();
    void onChannelShowInterFailure(String errCode, String errInfo);
    void onChannelShowBannerSuccess();
    void onChannelShowBannerFailure(String errCode, String errInfo);
    void onChannelShowSplashFinished();
}

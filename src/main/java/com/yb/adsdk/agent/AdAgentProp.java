/*
 * An AdAgent whose load, show, init and listener methods have empty bodies, and whose readiness
 * check always reports false.
 */
package com.yb.adsdk.agent;

import android.app.Activity;

import androidx.annotation.Keep;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.service.ChannelSDKListener;

@Keep
public class AdAgentProp extends AdAgent {

    @Override
    public void loadAd() {

    }

    @Override
    public void showAd() {

    }

    @Override
    public void init(Activity activity) {

    }

    @Override
    public void setChannelSDKListener(ChannelSDKListener channelSDKListener) {

    }

    @Override
    public boolean isReady() {
        // This is a constant false, so no earlier call can make this agent report ready.
        return false;
    }
}

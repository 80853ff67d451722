// Stand-in for the mediation service's TT splash adapter (not rebuilt): hands its SplashAdLoadListener
// to the TT stand-in and hears the splash's interaction itself.
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads.adapter.SplashAd;
import app.ads.adapter.SplashAdListener;

import java.util.Map;

public class TTATSplashAdapter extends SplashAd implements TTSplashAd.AdInteractionListener {
    SplashAdListener splashListener;

    @Override
    public void loadSplashAd(Activity activity, ViewGroup container, View contentView, Map<String, Object> params,
                             Map<String, Object> localExtras, SplashAdListener listener) {
        splashListener = listener;
        Object timeout = params.get("timeout");
        new TTAdNative(activity).loadSplashAd((String) params.get("unit_id"), new SplashAdLoadListener(this, container),
                timeout == null ? 3000 : (Integer) timeout);
    }

    @Override
    public void clean() {
        splashListener = null;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (splashListener != null) {
            splashListener.onSplashAdClicked(this);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (splashListener != null) {
            splashListener.onSplashAdShown(this);
        }
    }

    @Override
    public void onAdSkip() {
        if (splashListener != null) {
            splashListener.onSplashAdDismissed(this);
        }
    }

    @Override
    public void onAdTimeOver() {
        onAdSkip();
    }
}

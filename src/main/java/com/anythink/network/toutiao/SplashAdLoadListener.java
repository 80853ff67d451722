/*
 * Receives the outcome of a splash ad request and reports it to the adapter's splash listener. A
 * loaded ad gets the adapter as its interaction listener, and its splash view replaces whatever
 * the given container held. A null ad or null view is reported as a 4001 failure with empty code
 * and message; SDK errors become 4001 failures with the SDK code and message, and a timeout
 * becomes a 2001 failure.
 */
package com.anythink.network.toutiao;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads.adapter.SplashAdListener;
import app.ads.core.api.ErrorFactory;

final class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    final TTATSplashAdapter adapter;
    final ViewGroup container;

    SplashAdLoadListener(TTATSplashAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        SplashAdListener listener = this.adapter.splashListener;
        if(listener != null) {
            listener.onSplashAdLoadFailed(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
        }

    }

    @Override
    public final void onSplashAdLoad(TTSplashAd splashAd) {
        SplashAdListener listener;
        if(splashAd != null) {
            // Set before the view is checked, so the adapter is attached even when the load is
            // then reported as failed.
            splashAd.setSplashInteractionListener(this.adapter);
            View splashView = splashAd.getSplashView();
            if(splashView != null) {
                listener = this.adapter.splashListener;
                // The loaded callback fires before the view is placed in the container.
                if(listener != null) {
                    listener.onSplashAdLoaded(this.adapter);
                }

                // Clearing first leaves the splash view as the container's only child.
                this.container.removeAllViews();
                this.container.addView(splashView);
            } else {
                listener = this.adapter.splashListener;
                if(listener != null) {
                    listener.onSplashAdLoadFailed(this.adapter, ErrorFactory.createError("4001", "", ""));
                }
            }
        } else {
            listener = this.adapter.splashListener;
            if(listener != null) {
                listener.onSplashAdLoadFailed(this.adapter, ErrorFactory.createError("4001", "", ""));
            }
        }

    }

    @Override
    public final void onTimeout() {
        // A timeout is kept apart from other failures by its 2001 code and carries no SDK code or
        // message.
        SplashAdListener listener = this.adapter.splashListener;
        if(listener != null) {
            listener.onSplashAdLoadFailed(this.adapter, ErrorFactory.createError("2001", "", ""));
        }

    }
}

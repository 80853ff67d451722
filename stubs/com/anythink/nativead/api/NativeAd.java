// Stand-in for the mediation service's loaded native ad (an ad service, not rebuilt): renders
// through the game's renderer and relays clicks, impression and dislike.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.nativead.adapter.api.BaseNativeAd;

import app.ads.core.api.AdResult;

public class NativeAd {
    private final BaseNativeAd ad;
    private final AdResult result;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView view;

    NativeAd(BaseNativeAd ad, AdResult result) {
        this.ad = ad;
        this.result = result;
        ad.setEventListener(new BaseNativeAd.EventListener() {
            public void onClicked() {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, NativeAd.this.result);
                }
            }

            public void onDisliked() {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(view, NativeAd.this.result);
                }
            }
        });
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Renders the ad into the view through the renderer. */
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<BaseNativeAd> renderer) {
        this.view = view;
        View content = renderer.createView(view.getContext(), 0);
        view.removeAllViews();
        view.addView(content);
        renderer.renderAdView(content, ad);
    }

    /** The view is on show: records the impression. */
    public void prepare(View view) {
        // The view argument is ignored, and the impression is reported as soon as prepare is
        // called. In the real NativeAd, prepare binds the given view for click handling, and the
        // impression is reported only once the ad is actually seen.
        if (eventListener != null) {
            eventListener.onAdImpressed(this.view, result);
        }
    }
}

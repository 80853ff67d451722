// Stand-in for the mediation service's loaded native ad (an ad service, not rebuilt; short names as called): renders
// through the game's renderer and relays clicks, impression and dislike.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.nativead.adapter.api.BaseNativeAd;

import app.ads.core.api.AdResult;

public class g_2 {
    private final BaseNativeAd ad;
    private final AdResult result;
    private d_2 eventListener;
    private c dislikeListener;
    private ATNativeAdView view;

    g_2(BaseNativeAd ad, AdResult result) {
        this.ad = ad;
        this.result = result;
        ad.setEventListener(new BaseNativeAd.EventListener() {
            public void onClicked() {
                if (eventListener != null) {
                    eventListener.a(view, g_2.this.result);
                }
            }

            public void onDisliked() {
                if (dislikeListener != null) {
                    dislikeListener.a(view, g_2.this.result);
                }
            }
        });
    }

    public void a(d_2 listener) {
        eventListener = listener;
    }

    public void a(c listener) {
        dislikeListener = listener;
    }

    /** Renders the ad into the view through the renderer. */
    public void a(ATNativeAdView view, b<BaseNativeAd> renderer) {
        this.view = view;
        View content = renderer.a(view.getContext(), 0);
        view.removeAllViews();
        view.addView(content);
        renderer.a(content, ad);
    }

    /** The view is on show: records the impression. */
    public void e(View view) {
        if (eventListener != null) {
            eventListener.b(this.view, result);
        }
    }
}

// Stand-in for the TT ad network SDK's self-rendered native ad (an ad service, not rebuilt): a placeholder whose close
// control is the dislike.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import placeholder.AdPlaceholder;

public class TTNativeAd {
    private final View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislike();
    }

    TTNativeAd(Context context, String word) {
        view = AdPlaceholder.banner(context, word, Color.rgb(230, 81, 0), new Runnable() {
            public void run() {
                listener.onAdClicked();
            }
        }, new Runnable() {
            public void run() {
                listener.onDislike();
            }
        }, new Runnable() {
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return view;
    }
}

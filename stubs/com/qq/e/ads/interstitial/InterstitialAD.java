// Stand-in for the GDT ad network SDK's interstitial (an ad service, not rebuilt): a full-screen placeholder.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.qq.e.comm.util.AdError;

import placeholder.AdPlaceholder;

public class InterstitialAD {
    protected final Activity activity;
    protected final String posId;
    protected InterstitialADListener listener;

    public InterstitialAD(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.answer(posId, new Runnable() {
            public void run() {
                listener.onADReceive();
            }
        }, new Runnable() {
            public void run() {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
            }
        });
    }

    public void show() {
        AdPlaceholder.showFullScreen(activity, "GDT interstitial " + posId, Color.rgb(106, 27, 154), new AdPlaceholder.FullScreenEvents() {
            public void shown() {
                listener.onADOpened();
                listener.onADExposure();
            }

            public void clicked() {
                listener.onADClicked();
            }

            public void played() {
            }

            public void closed() {
                listener.onADClosed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

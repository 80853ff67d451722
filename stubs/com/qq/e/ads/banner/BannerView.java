// Stand-in for the GDT ad network SDK's banner view (an ad service, not rebuilt): a placeholder banner.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import placeholder.AdPlaceholder;

public class BannerView extends FrameLayout {
    private final String posId;
    private BannerADListener listener;

    public BannerView(Activity activity, String posId) {
        super(activity);
        this.posId = posId;
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.answer(posId, new Runnable() {
            public void run() {
                addView(AdPlaceholder.banner(getContext(), "GDT banner " + posId, Color.rgb(21, 101, 192), new Runnable() {
                    public void run() {
                        listener.onADClicked();
                    }
                }, new Runnable() {
                    public void run() {
                        listener.onADClosed();
                    }
                }, new Runnable() {
                    public void run() {
                        listener.onADExposure();
                    }
                }));
                listener.onADReceiv();
            }
        }, new Runnable() {
            public void run() {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
            }
        });
    }
}

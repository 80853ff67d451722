// Stand-in for the mediation service's TT self-rendered native ad (not rebuilt): wraps a TT native, feed or draw ad.
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class TTATNativeAd extends BaseNativeAd {
    private final TTNativeAd ad;

    TTATNativeAd(Context context, String unitId, TTNativeAd ad, boolean flag, Bitmap bitmap, int slotIndex) {
        this.ad = ad;
        ad.setAdInteractionListener(new TTNativeAd.AdInteractionListener() {
            public void onAdClicked() {
                notifyAdClicked();
            }

            public void onAdShow() {
            }

            public void onDislike() {
                notifyAdDislikeClick();
            }
        });
    }

    @Override
    public View getAdMediaView(ViewGroup parent, int width) {
        return ad.getAdView();
    }
}

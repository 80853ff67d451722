// Stand-in for the mediation service's TT express native ad (not rebuilt): registers its
// NativeExpressInteractionListener with the TT ad; a dislike choice is the ad's dislike.
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class TTATNativeExpressAd extends BaseNativeAd {
    static final String TAG = "TTATNativeExpressAd";
    final TTNativeExpressAd ad;
    TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    View expressView;

    TTATNativeExpressAd(Context context, String unitId, TTNativeExpressAd ad, boolean flag, boolean draw) {
        this.ad = ad;
        ad.setExpressInteractionListener(new NativeExpressInteractionListener(this));
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            public void onCancel() {
            }

            public void onRefuse() {
            }

            public void onSelected(int position, String value) {
                notifyAdDislikeClick();
            }
        });
    }

    @Override
    public View getAdMediaView(ViewGroup parent, int width) {
        return expressView;
    }
}

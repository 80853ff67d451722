/*
 * Counts down render results for a batch of express ads and reports the batch once. The counters
 * array and results list are passed in rather than created, so listeners built with the same ones
 * share one pending count in counters[0] and one list. Each success adds its own ad to the list,
 * and every success or failure decrements the count. The callback that brings it to zero reports
 * onAdLoaded with the successful ads, or onAdLoadFail if none succeeded.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.core.api.ErrorFactory;

import java.util.List;

 final class NativeExpressRenderListener implements TTNativeExpressAd.ExpressAdInteractionListener {
 final TTATAdapter adapter;
    final int[] counters;
    final List results;
    final com.anythink.nativead.adapter.api.NativeAdapterListener listener;
    final TTATNativeExpressAd nativeAd;

    NativeExpressRenderListener(TTATAdapter adapter, int[] counters, List results, com.anythink.nativead.adapter.api.NativeAdapterListener listener, TTATNativeExpressAd nativeAd) {
        this.adapter = adapter;
        this.counters = counters;
        this.results = results;
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(View view, int type) {

    }

    @Override
    public final void onAdShow(View view, int type) {

    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        int[] remaining = this.counters;
        --remaining[0];
        // Example: with 3 ads, fail, success, fail moves the count 3, 2, 1, 0; the last failure
        // sees one result and reports onAdLoaded with that ad.
        if(remaining[0] == 0) {
            // Failure is reported only when every render failed, and it uses this last failure's
            // code and message.
            if(this.results.size() == 0) {
                com.anythink.nativead.adapter.api.NativeAdapterListener failListener = this.listener;
                if(failListener != null) {
                    failListener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
                }
            } else {
                com.anythink.nativead.adapter.api.NativeAdapterListener loadListener = this.listener;
                if(loadListener != null) {
                    loadListener.onAdLoaded(this.adapter, this.results);
                }
            }
        }

    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {

        // Added before decrementing, so the list is complete when this callback is the one that
        // reaches zero.
        this.results.add(this.nativeAd);
        int[] remaining = this.counters;
        --remaining[0];
        if(remaining[0] == 0) {
            com.anythink.nativead.adapter.api.NativeAdapterListener loadListener = this.listener;
            if(loadListener != null) {

                loadListener.onAdLoaded(this.adapter, this.results);
            }
        }
    }
}

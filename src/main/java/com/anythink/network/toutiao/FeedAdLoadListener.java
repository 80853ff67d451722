/*
 * Receives the result of a feed ad request and reports it to the adapter's native listener. Every
 * returned TTFeedAd is wrapped in a TTATNativeAd that shares this listener's context, flag, bitmap
 * and slot index along with the adapter's unit id, and the wrappers are delivered together in a
 * single onAdLoaded. An SDK error becomes a 4001 error carrying the SDK code as a string and its
 * message.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    final Context context;
    final boolean flag;
    final TTATAdapter adapter;
    final Bitmap bitmap;
    final int slotIndex;

    FeedAdLoadListener(TTATAdapter adapter, Context context, boolean flag, Bitmap bitmap, int slotIndex) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
        this.bitmap = bitmap;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void onError(int code, String message) {
        // Read when the callback fires, so a listener attached after the request still gets the
        // error; with none, nothing happens.
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if (listener != null) {
            listener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
        }

    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> feedAds) {
        // One wrapper per SDK ad, in SDK order; an empty input yields an empty list passed to
        // onAdLoaded.
        ArrayList<com.anythink.nativead.adapter.api.BaseNativeAd> ads = new ArrayList<>();
        Iterator<TTFeedAd> iterator = feedAds.iterator();

        while (iterator.hasNext()) {
            TTFeedAd feedAd = iterator.next();
            TTATNativeAd nativeAd = new TTATNativeAd(this.context, this.adapter.unitId, feedAd, this.flag, this.bitmap, this.slotIndex);
            ads.add(nativeAd);
        }

        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if (listener != null) {
            listener.onAdLoaded(this.adapter, ads);
        }

    }
}

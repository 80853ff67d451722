/*
 * Receives the result of a native ad request and reports it to the adapter's native listener. Each
 * TTNativeAd returned is wrapped in a TTATNativeAd built from the context, flag, bitmap and slot
 * index given at construction plus the adapter's current unit id, and the full list is passed to
 * onAdLoaded at once. SDK errors reach onAdLoadFail as a 4001 error holding the code as a string
 * and the message.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NativeAdLoadCopyListener implements TTAdNative.NativeAdListener {
    final TTATAdapter adapter;
    final Bitmap bitmap;
    final Context context;
    final boolean flag;
    final int slotIndex;

    NativeAdLoadCopyListener(TTATAdapter adapter, Context context, boolean flag, Bitmap bitmap, int slotIndex) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
        this.bitmap = bitmap;
        this.slotIndex = slotIndex;

    }

    @Override
    public final void onError(int code, String message) {
        // Null listener means the error is dropped; it is looked up on the adapter at callback
        // time.
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if(listener != null) {
            listener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
        }

    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> loadedAds) {
        // Even an empty SDK list reaches onAdLoaded, here as an empty list, rather than
        // onAdLoadFail.
        ArrayList<com.anythink.nativead.adapter.api.BaseNativeAd> ads = new ArrayList<>();
        Iterator<TTNativeAd> iterator = loadedAds.iterator();

        while(iterator.hasNext()) {
            TTNativeAd loadedAd = iterator.next();
            // The unit id is taken from the adapter when the result arrives, not when this
            // listener was built.
            TTATNativeAd nativeAd = new TTATNativeAd(this.context, this.adapter.unitId, loadedAd, this.flag, this.bitmap, this.slotIndex);
            ads.add(nativeAd);
        }

        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if(listener != null) {
            listener.onAdLoaded(this.adapter, ads);
        }
    }
}

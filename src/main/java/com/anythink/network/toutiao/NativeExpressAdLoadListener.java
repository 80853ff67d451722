/*
 * Receives a native express ad request's result. Each SDK ad becomes a TTATNativeExpressAd
 * carrying the captured context and flag, the adapter's unit id and a final argument of false,
 * which is what sets it apart from NativeExpressAdLoadFlaggedListener. Success is passed on to
 * TTATAdapter.renderExpressAds rather than reported directly; an SDK error reaches the native
 * listener as a 4001 error.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    final Context context;
    final boolean flag;
    final TTATAdapter adapter;

    NativeExpressAdLoadListener(TTATAdapter adapter, Context context, boolean flag) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final void onError(int code, String message) {
        // Without an attached listener the error is dropped.
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if (listener != null)
            listener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));

    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> expressAds) {
        ArrayList ads = new ArrayList();
        Iterator<TTNativeExpressAd> iterator = expressAds.iterator();

        while (iterator.hasNext()) {
            TTNativeExpressAd expressAd = iterator.next();
            TTATNativeExpressAd nativeAd = new TTATNativeExpressAd(this.context, this.adapter.unitId, expressAd, this.flag, false);
            ads.add(nativeAd);
        }

        // The adapter's current native listener is handed over with the list; it may be null.
        TTATAdapter.renderExpressAds(this.adapter, ads, this.adapter.nativeListener);
    }
}

/*
 * Receives a native express ad request's result. Each SDK ad is wrapped in a TTATNativeExpressAd
 * with the captured context and flag, the adapter's unit id and a final argument of true, the only
 * difference from NativeExpressAdLoadListener. The wrapped list is not reported here but handed to
 * TTATAdapter.renderExpressAds together with the adapter's native listener. Errors go straight to
 * that listener as a 4001 error.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NativeExpressAdLoadFlaggedListener implements TTAdNative.NativeExpressAdListener {
    NativeExpressAdLoadFlaggedListener(TTATAdapter adapter, Context context, boolean flag) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
    }
    @Override
    public final void onError(int code, String message) {
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if(listener != null) {
            listener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
        }

    }

    final Context context;
    final TTATAdapter adapter;
    final boolean flag;

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> expressAds) {
        // A raw list, matching what renderExpressAds is given alongside the listener.
        ArrayList ads = new ArrayList();
        Iterator<TTNativeExpressAd> iterator = expressAds.iterator();

        while(iterator.hasNext()) {
            TTNativeExpressAd expressAd = iterator.next();
            TTATNativeExpressAd nativeAd = new TTATNativeExpressAd(this.context, this.adapter.unitId, expressAd, this.flag, true);
            ads.add(nativeAd);
        }

        // The listener is read once here and passed along, so renderExpressAds receives null if
        // none is attached.
        TTATAdapter.renderExpressAds(this.adapter, ads, this.adapter.nativeListener);
    }
}

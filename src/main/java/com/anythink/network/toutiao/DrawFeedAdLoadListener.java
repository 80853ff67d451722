/*
 * Receives the result of a draw feed ad request and hands it to the adapter's native listener. On
 * success each SDK ad is wrapped in a TTATNativeAd built from the context, flag, bitmap and slot
 * index captured at construction plus the adapter's unit id, and the whole list goes out in one
 * onAdLoaded call. On error the SDK's int code and message are packed into a 4001 error.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DrawFeedAdLoadListener implements TTAdNative.DrawFeedAdListener {
    final Context context;
    final boolean flag;
    final TTATAdapter adapter;
    final Bitmap bitmap;
    final int slotIndex;

    DrawFeedAdLoadListener(TTATAdapter adapter, Context context, boolean flag, Bitmap bitmap, int slotIndex) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
        this.bitmap = bitmap;
        this.slotIndex = slotIndex;

    }

    @Override
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> drawFeedAds) {
        // An empty SDK list is not treated as a failure: onAdLoaded still fires, with an empty
        // list.
        ArrayList<com.anythink.nativead.adapter.api.BaseNativeAd> ads = new ArrayList<>();
        Iterator<TTDrawFeedAd> iterator = drawFeedAds.iterator();

        while(iterator.hasNext()) {
            // The draw ad is held through its TTFeedAd type, so the same TTATNativeAd constructor
            // serves draw and plain feed ads.
            TTFeedAd feedAd = iterator.next();
            TTATNativeAd nativeAd = new TTATNativeAd(this.context, this.adapter.unitId, feedAd, this.flag, this.bitmap, this.slotIndex);
            ads.add(nativeAd);
        }

        // The listener is read at callback time, not at construction, so results arriving while
        // none is attached are dropped.
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if(listener != null) {
            listener.onAdLoaded(this.adapter, ads);
        }

    }

    @Override
    public final void onError(int code, String message) {
        com.anythink.nativead.adapter.api.NativeAdapterListener listener = this.adapter.nativeListener;
        if(listener != null) {
            listener.onAdLoadFail(this.adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
        }

    }
}

// Stand-in for the mediation service's GDT native ad (not rebuilt): one express, media or unified GDT ad; the unified
// one reports its clicks through its NativeEventListener.
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.anythink.nativead.adapter.api.NativeAdapterListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GDTATNativeAd extends BaseNativeAd {
    final NativeAdapterListener listener;
    private final View view;

    GDTATNativeAd(Context context, NativeExpressADView expressView, NativeAdapterListener listener) {
        this.listener = listener;
        view = expressView;
        expressView.render();
    }

    GDTATNativeAd(Context context, NativeMediaADData mediaData, NativeAdapterListener listener) {
        this.listener = listener;
        view = mediaData.getMediaView(context);
    }

    GDTATNativeAd(Context context, NativeUnifiedADData unifiedData, NativeAdapterListener listener) {
        this.listener = listener;
        unifiedData.setNativeAdEventListener(new NativeEventListener(this));
        view = unifiedData.bindView(context);
    }

    @Override
    public View getAdMediaView(ViewGroup parent, int width) {
        return view;
    }
}

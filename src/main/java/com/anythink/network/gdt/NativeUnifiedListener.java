/*
 * Reports a unified native load to adapter.nativeListener. A non-empty list becomes one onAdLoaded
 * call. A null or empty list, or a no-ad result from the SDK, becomes onAdLoadFail.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each loaded unified native item as a GDTATNativeAd built with adapter.nativeListener and hands the
 * whole list to the adapter.
 */
final class NativeUnifiedListener implements NativeADUnifiedListener {
    final Context context;
    final GDTATAdapter adapter;

    NativeUnifiedListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        List<BaseNativeAd> ads = new ArrayList<>();
        // A null list and an empty list are both treated as a failure here, unlike the media and
        // express listeners, which make no call for an empty list.
        if (adList != null && adList.size() > 0) {
            for (int i = 0; i < adList.size(); i++) {
                NativeUnifiedADData adData = adList.get(i);
                ads.add(new GDTATNativeAd(context, adData, adapter.nativeListener));
            }
            if (adapter.nativeListener != null) {
                adapter.nativeListener.onAdLoaded(adapter, ads);
            }
        } else {
            AdError2 error = ErrorFactory.createError("4001", "", "Ad list is empty");
            // This failure has no SDK code, only the fixed code 4001, an empty second value and
            // the message Ad list is empty.
            adapter.nativeListener.onAdLoadFail(adapter, error);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AdError2 error = ErrorFactory.createError("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
        adapter.nativeListener.onAdLoadFail(adapter, error);
    }
}

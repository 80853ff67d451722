/*
 * Receives load results for media native ads and reports them to adapter.nativeListener, which is
 * also handed to every wrapper it builds. A non-empty list is reported in one onAdLoaded call. A
 * no-ad result and an error on a single item are both reported through onAdLoadFail. Status,
 * video-loaded, click and exposure events are ignored.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.qq.e.ads.nativ.NativeMediaAD;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each loaded media item as a GDTATNativeAd built with adapter.nativeListener.
 */
final class NativeMediaListener implements NativeMediaAD.NativeMediaADListener {
    final Context context;
    final GDTATAdapter adapter;

    NativeMediaListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onADLoaded(List<NativeMediaADData> adList) {
        if (adList.size() > 0) {
            List<BaseNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                NativeMediaADData adData = adList.get(i);
                GDTATNativeAd atNativeAd = new GDTATNativeAd(context, adData, adapter.nativeListener);
                ads.add(atNativeAd);

                // Items whose pattern type is 2 start preloading their video while the list is
                // still being built, before onAdLoaded is called.
                if (adData.getAdPatternType() == 2) {
                    adData.preLoadVideo();
                }
            }
            if (adapter.nativeListener != null) {
                adapter.nativeListener.onAdLoaded(adapter, ads);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.nativeListener != null) {
            // The SDK error is not used here: the failure carries only the fixed code 4001, an
            // empty second value and a fixed message.
            AdError2 error = ErrorFactory.createError("4001", "", " no ad return ");
            adapter.nativeListener.onAdLoadFail(adapter, error);
        }
    }

    @Override
    public void onADStatusChanged(NativeMediaADData ad) {

    }

    @Override
    public void onADError(NativeMediaADData ad, AdError error) {
        if (adapter.nativeListener != null) {
            // An error on one item that has already loaded is reported as a load failure for the
            // adapter, with the SDK code and message.
            AdError2 adError = ErrorFactory.createError("4001", "" + error.getErrorCode(), error.getErrorMsg());
            adapter.nativeListener.onAdLoadFail(adapter, adError);
        }
    }

    @Override
    public void onADVideoLoaded(NativeMediaADData nativeMediaADData) {

    }

    @Override
    public void onADClicked(NativeMediaADData ad) {

    }

    @Override
    public void onADExposure(NativeMediaADData ad) {

    }
}

package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded view is stored in adapter.j. Click and close callbacks receive only the view, so
 * they look up its wrapper there.
 */
final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    final Context context;
    final GDTATAdapter adapter;

    NativeExpressListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.f != null) {
            AdError2 error = ErrorFactory.createError("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
            adapter.f.onAdLoadFail(adapter, error);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Views with no entry in adapter.j are ignored.
        com.anythink.nativead.adapter.api.BaseNativeAd ad = adapter.j.get(nativeExpressADView);
        if (ad != null) {
            ad.notifyAdClicked();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // An empty list produces no callback at all, neither success nor failure.
        if (adList.size() > 0) {
            List<com.anythink.nativead.adapter.api.BaseNativeAd> arrayList = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                NativeExpressADView view = adList.get(i);
                GDTATNativeAd nativeAd = new GDTATNativeAd(context, view, adapter.f);
                arrayList.add(nativeAd);
                // Keyed by the same view instance that later click and close callbacks pass back.
                adapter.j.put(view, nativeAd);
            }
            if (adapter.f != null) {
                adapter.f.onAdLoaded(adapter, arrayList);
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        if (adapter.f != null) {
            // A render failure goes through the same failure path as a load failure, with no SDK
            // code.
            AdError2 adError = ErrorFactory.createError("4001", "", "onRenderFail");
            adapter.f.onAdLoadFail(adapter, adError);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Closing an express ad is passed on as a dislike click.
        com.anythink.nativead.adapter.api.BaseNativeAd ad = adapter.j.get(nativeExpressADView);
        if (ad != null) {
            ad.notifyAdDislikeClick();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }
}

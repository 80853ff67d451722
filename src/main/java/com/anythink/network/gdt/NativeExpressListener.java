/*
 * Turns one express native load into BaseNativeAd wrappers and reports them, or a failure, to
 * adapter.nativeListener. onADLoaded builds a GDTATNativeAd for each view, registers it in
 * adapter.expressAds and then reports the whole list, so the map is filled before any later click
 * or close callback looks a view up. A close is passed to the wrapper as a dislike. Exposure,
 * render success, overlay and left-application events are ignored.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded view is stored in adapter.expressAds. Click and close callbacks receive only the view, so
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
        if (adapter.nativeListener != null) {
            // The SDK's numeric code becomes a string by joining it to an empty string, and is
            // sent beside the fixed code 4001 with the SDK message.
            AdError2 error = ErrorFactory.createError("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
            adapter.nativeListener.onAdLoadFail(adapter, error);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Views with no entry in adapter.expressAds are ignored.
        BaseNativeAd ad = adapter.expressAds.get(nativeExpressADView);
        if (ad != null) {
            ad.notifyAdClicked();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // An empty list gives adapter.nativeListener no call at all, neither success nor failure.
        // Given three views, three wrappers are built, three map entries are added, and one
        // onAdLoaded call carries all three.
        if (adList.size() > 0) {
            List<BaseNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                NativeExpressADView view = adList.get(i);
                GDTATNativeAd nativeAd = new GDTATNativeAd(context, view, adapter.nativeListener);
                ads.add(nativeAd);
                adapter.expressAds.put(view, nativeAd);
            }
            if (adapter.nativeListener != null) {
                adapter.nativeListener.onAdLoaded(adapter, ads);
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        if (adapter.nativeListener != null) {
            // A render failure of any single view is reported as a failure of the whole load, with
            // an empty second value and the message onRenderFail.
            AdError2 adError = ErrorFactory.createError("4001", "", "onRenderFail");
            adapter.nativeListener.onAdLoadFail(adapter, adError);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // A closed view is reported to its wrapper as a dislike click, and views with no entry are
        // ignored, as with clicks.
        BaseNativeAd ad = adapter.expressAds.get(nativeExpressADView);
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

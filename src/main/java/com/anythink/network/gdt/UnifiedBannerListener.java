/*
 * Forwards unified banner events to adapter.bannerListener and skips each one while that listener
 * is null. Receipt becomes onShow, exposure becomes onImpression, and close and click pass
 * straight through. A failed load first clears adapter.bannerView and then becomes onError.
 * Overlay and left-application events are ignored, whereas BannerListener sends such events to
 * logEvent.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Unlike BannerListener, this never stores a view in adapter.bannerView. It only clears it.
 */
final class UnifiedBannerListener implements UnifiedBannerADListener {
    final GDTATBannerAdapter adapter;

    UnifiedBannerListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        // Receipt is reported as a show at once; exposure is reported separately, as an
        // impression.
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onShow(adapter);
        }
    }

    @Override
    public void onADExposure() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onImpression(adapter);
        }
    }

    @Override
    public void onADClosed() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onClose(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Cleared before anything else, even when adapter.bannerListener is null, so adapter.bannerView is empty after
        // any failed load.
        adapter.bannerView = null;

        if (adapter.bannerListener != null) {
            // The SDK's numeric code is sent as a string beside the fixed code 4001, together with
            // the SDK message.
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.bannerListener.onError(adapter, error);
        }
    }

    @Override
    public void onADClicked() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onClick(adapter);
        }
    }


    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}

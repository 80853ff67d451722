package com.anythink.network.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Unlike BannerListener, this never stores a view in adapter.h. It only clears it.
 */
final class UnifiedBannerListener implements UnifiedBannerADListener {
    final GDTATBannerAdapter adapter;

    UnifiedBannerListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        if (adapter.g != null) {
            adapter.g.onShow(adapter);
        }
    }

    @Override
    public void onADExposure() {
        if (adapter.g != null) {
            adapter.g.onImpression(adapter);
        }
    }

    @Override
    public void onADClosed() {
        if (adapter.g != null) {
            adapter.g.onClose(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Cleared before anything else, even when adapter.g is null, so adapter.h is empty after
        // any failed load.
        adapter.h = null;

        if (adapter.g != null) {
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.g.onError(adapter, error);
        }
    }

    @Override
    public void onADClicked() {
        if (adapter.g != null) {
            adapter.g.onClick(adapter);
        }
    }


    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}

package com.anythink.network.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Follows InterstitialListener, but uses adapter.g. It also calls GDTATInitManager with the
 * tracking info's request id on receipt and on close.
 */
final class UnifiedInterstitialListener implements UnifiedInterstitialADListener {
    final GDTATInterstitialAdapter adapter;

    UnifiedInterstitialListener(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        GDTATInterstitialAdapter adapter = this.adapter;
        adapter.j = true;
        if (this.adapter.d != null) {
            adapter.d.onAdReady(adapter);
        }

        // Any exception here, such as from getTrackingInfo(), is swallowed. The success reported
        // above stands.
        try {
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().getRequestId(), this.adapter.g);
        } catch (Exception e) {

        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.d != null) {
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.d.onAdError(adapter, error);
        }
    }

    @Override
    public void onADOpened() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdShown(adapter);
        }
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdClicked(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        GDTATInterstitialAdapter adapter = this.adapter;
        // Cleared before the close is reported and adapter.g is destroyed.
        adapter.j = false;
        if (adapter.e_4 != null) {
            this.adapter.e_4.onAdClosed(adapter);
        }
        if (this.adapter.g != null) {
            this.adapter.g.destroy();
        }

        // Uses the same request id as on receipt. Exceptions are ignored here too.
        try {
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().getRequestId());
        } catch (Exception e) {

        }
    }
}

package com.anythink.network.gdt;

import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * adapter.j is true from receipt until close.
 */
final class InterstitialListener implements InterstitialADListener {
    final GDTATInterstitialAdapter adapter;

    InterstitialListener(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        GDTATInterstitialAdapter adapter = this.adapter;
        // Set before the success callback, so anything that callback triggers already sees
        // adapter.j as true.
        adapter.j = true;
        if (this.adapter.d != null) {
            adapter.d.onAdReady(adapter);
        }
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
        // Opening, not exposure, is what reaches e_4.onAdShown. onADExposure does nothing.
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
        // On close, adapter.j is cleared first, then the close is reported, then adapter.f is
        // destroyed.
        adapter.j = false;
        if (adapter.e_4 != null) {
            this.adapter.e_4.onAdClosed(adapter);
        }
        if (this.adapter.f != null) {
            adapter.f.destroy();
        }
    }
}

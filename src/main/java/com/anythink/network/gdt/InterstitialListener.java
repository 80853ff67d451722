package com.anythink.network.gdt;

import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * adapter.ready is true from receipt until close.
 */
final class InterstitialListener implements InterstitialADListener {
    final GDTATInterstitialAdapter adapter;

    InterstitialListener(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        // Set before the success callback, so anything that callback triggers already sees
        // adapter.ready as true.
        adapter.ready = true;
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdReady(adapter);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.loadListener != null) {
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.loadListener.onAdError(adapter, error);
        }
    }

    @Override
    public void onADOpened() {
        // Opening, not exposure, is what reaches showListener.onAdShown. onADExposure does nothing.
        if (adapter.showListener != null) {
            adapter.showListener.onAdShown(adapter);
        }
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClicked(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        // On close, adapter.ready is cleared first, then the close is reported, then adapter.interstitialAD is
        // destroyed.
        adapter.ready = false;
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
        if (adapter.interstitialAD != null) {
            adapter.interstitialAD.destroy();
        }
    }
}

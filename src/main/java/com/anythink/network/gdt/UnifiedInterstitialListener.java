/*
 * Takes the interstitial adapter through one unified interstitial lifetime. Receipt sets
 * adapter.ready and reports onAdReady, opening reports onAdShown, and a click reports onAdClicked.
 * Close clears ready, reports onAdClosed and destroys the ad. The ad is registered with
 * GDTATInitManager under the request id only after success has been reported, and it is removed at
 * the end of close, so the registration lasts from receipt to close. Failed loads go to
 * loadListener.onAdError.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Follows InterstitialListener, but uses adapter.unifiedInterstitialAD. It also calls GDTATInitManager with the
 * tracking info's request id on receipt and on close.
 */
final class UnifiedInterstitialListener implements UnifiedInterstitialADListener {
    final GDTATInterstitialAdapter adapter;

    UnifiedInterstitialListener(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        // Ready is set before loadListener hears of the ad, so code that runs from onAdReady
        // already reads it as true.
        adapter.ready = true;
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdReady(adapter);
        }

        // Any exception here, whether from getTrackingInfo or from the manager, is swallowed, and
        // the load has already been reported as ready either way.
        try {
            GDTATInitManager.getInstance().put(adapter.getTrackingInfo().getRequestId(), adapter.unifiedInterstitialAD);
        } catch (Exception e) {

        }
    }

    /**
     * Video caching plays no part here, and readiness comes from onADReceive alone.
     */
    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.loadListener != null) {
            // The SDK's numeric code is sent as a string beside the fixed code 4001, with the SDK
            // message.
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.loadListener.onAdError(adapter, error);
        }
    }

    @Override
    public void onADOpened() {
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
        // Cleared before the close is reported and adapter.unifiedInterstitialAD is destroyed.
        adapter.ready = false;
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
        if (adapter.unifiedInterstitialAD != null) {
            adapter.unifiedInterstitialAD.destroy();
        }

        // Uses the same request id as on receipt. Exceptions are ignored here too.
        try {
            GDTATInitManager.getInstance().remove(adapter.getTrackingInfo().getRequestId());
        } catch (Exception e) {

        }
    }
}

// Stand-in for the mediation service's native event listener (an ad service, not rebuilt).
package com.anythink.nativead.api;

import app.ads.core.api.AdResult;

public interface ATNativeEventListener {
    /** Clicked. */
    void onAdClicked(ATNativeAdView view, AdResult result);

    /** Impression. */
    void onAdImpressed(ATNativeAdView view, AdResult result);

    /** Video started. */
    void onAdVideoStart(ATNativeAdView view);

    /** Video ended. */
    void onAdVideoEnd(ATNativeAdView view);

    /** Video progress. */
    void onAdVideoProgress(ATNativeAdView view, int progress);
}

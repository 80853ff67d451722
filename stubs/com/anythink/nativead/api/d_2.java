// Stand-in for the mediation service's native event listener (an ad service, not rebuilt; short names as called).
package com.anythink.nativead.api;

import app.ads.core.api.AdResult;

public interface d_2 {
    /** Clicked. */
    void a(ATNativeAdView view, AdResult result);

    /** Impression. */
    void b(ATNativeAdView view, AdResult result);

    /** Video started. */
    void b(ATNativeAdView view);

    /** Video ended. */
    void a(ATNativeAdView view);

    /** Video progress. */
    void a(ATNativeAdView view, int progress);
}

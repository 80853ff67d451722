// Stand-in for the mediation service's native dislike listener (an ad service, not rebuilt; short names as called).
package com.anythink.nativead.api;

import app.ads.core.api.AdResult;

public interface c {
    /** The user closed or disliked the ad. */
    void a(ATNativeAdView view, AdResult result);
}

// Stand-in for the mediation service's native dislike listener (an ad service, not rebuilt).
package com.anythink.nativead.api;

import app.ads.core.api.AdResult;

public interface ATNativeDislikeListener {
    /** The user closed or disliked the ad. */
    void onAdCloseButtonClick(ATNativeAdView view, AdResult result);
}

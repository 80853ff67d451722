// Stand-in for the mediation service's native load listener (an ad service, not rebuilt).
package com.anythink.nativead.api;

import app.ads.core.api.AdError2;

public interface ATNativeNetworkListener {
    /** Loaded. */
    void onNativeAdLoaded();

    /** Load failed. */
    void onNativeAdLoadFail(AdError2 adError);
}

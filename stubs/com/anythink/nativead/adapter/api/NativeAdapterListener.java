// Stand-in for the mediation service's native adapter listener (an ad service, not rebuilt).
package com.anythink.nativead.adapter.api;

import app.ads.core.api.AdError2;

import java.util.List;

public interface NativeAdapterListener {
    void onAdLoaded(NativeAdapter adapter, List<BaseNativeAd> ads);

    void onAdLoadFail(NativeAdapter adapter, AdError2 error);
}

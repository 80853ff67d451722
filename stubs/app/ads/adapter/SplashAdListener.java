// Stand-in for the mediation service's splash adapter listener (an ad service, not rebuilt).
package app.ads.adapter;

import app.ads.core.api.AdError2;

public interface SplashAdListener {
    void onSplashAdLoaded(SplashAd adapter);

    void onSplashAdLoadFailed(SplashAd adapter, AdError2 error);

    void onSplashAdShown(SplashAd adapter);

    void onSplashAdClicked(SplashAd adapter);

    void onSplashAdDismissed(SplashAd adapter);
}

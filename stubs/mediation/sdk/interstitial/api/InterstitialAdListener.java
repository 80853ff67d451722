// Stand-in for the mediation service's public interstitial listener (an ad service, not rebuilt).
package mediation.sdk.interstitial.api;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public interface InterstitialAdListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError2 adError);

    void onInterstitialAdClose(AdResult adResult);

    void onInterstitialAdShow(AdResult adResult);

    void onInterstitialAdClicked(AdResult adResult);

    void onInterstitialAdVideoError(AdError2 adError);

    void onInterstitialAdVideoEnd(AdResult adResult);

    void onInterstitialAdVideoStart(AdResult adResult);
}

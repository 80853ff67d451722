/*
 * Callbacks that AdController delivers on the main thread, covering loading, showing, clicks,
 * close, reward and completion; the show-side events carry an AdResult.
 */
package app.ads.controller;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public interface AdListener {
    void onAdLoaded();

    void onAdShown(AdResult adResult);

    void onAdLoadFailed(AdError2 error);

    void onAdShowFailed(AdError2 error, AdResult adResult);

    void onAdClicked(AdResult adResult);

    void onAdClosed(AdResult adResult);

    void onAdRewarded(AdResult adResult);

    void onAdCompleted(AdResult adResult);
}

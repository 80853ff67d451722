// Stand-in for the mediation service's request callback (an ad service, not rebuilt): relays adapter events to an
// AdListener.
package app.ads.request;

import app.ads.controller.AdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.listener.AdInstance;
import app.ads.listener.AdLoadListener;
import app.ads.listener.AdShowListener;

public class RequestCallback implements AdLoadListener, AdShowListener {
    private final AdListener listener;

    public RequestCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady(AdInstance ad) {
        listener.onAdLoaded();
    }

    @Override
    public void onAdError(AdInstance ad, AdError2 error) {
        listener.onAdLoadFailed(error);
    }

    @Override
    public void onAdClicked(AdInstance ad) {
        listener.onAdClicked(AdResult.from(ad));
    }

    @Override
    public void onAdShown(AdInstance ad) {
        listener.onAdShown(AdResult.from(ad));
    }

    @Override
    public void onAdShowError(AdInstance ad, AdError2 error) {
        listener.onAdShowFailed(error, AdResult.from(ad));
    }

    @Override
    public void onAdClosed(AdInstance ad) {
        listener.onAdClosed(AdResult.from(ad));
    }

    @Override
    public void onAdRewarded(AdInstance ad) {
        listener.onAdRewarded(AdResult.from(ad));
    }

    @Override
    public void onAdCompleted(AdInstance ad) {
        listener.onAdCompleted(AdResult.from(ad));
    }
}

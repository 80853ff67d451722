// Stand-in for the mediation service's public interstitial API (an ad service, not rebuilt): runs over AdController.
package mediation.sdk.interstitial.api;

import android.app.Activity;
import android.content.Context;

import app.ads.controller.AdController;
import app.ads.controller.AdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public class InterstitialAd {
    private final AdController controller;
    private final Activity activity;

    public InterstitialAd(Context context, String posId) {
        activity = (Activity) context;
        controller = new AdController(activity, posId);
    }

    public void setListener(final InterstitialAdListener listener) {
        controller.setListener(new AdListener() {
            public void onAdLoaded() {
                listener.onInterstitialAdLoaded();
            }

            public void onAdShown(AdResult adResult) {
                listener.onInterstitialAdShow(adResult);
                listener.onInterstitialAdVideoStart(adResult);
            }

            public void onAdLoadFailed(AdError2 error) {
                listener.onInterstitialAdLoadFail(error);
            }

            public void onAdShowFailed(AdError2 error, AdResult adResult) {
                listener.onInterstitialAdVideoError(error);
            }

            public void onAdClicked(AdResult adResult) {
                listener.onInterstitialAdClicked(adResult);
            }

            public void onAdClosed(AdResult adResult) {
                listener.onInterstitialAdClose(adResult);
            }

            public void onAdRewarded(AdResult adResult) {
            }

            public void onAdCompleted(AdResult adResult) {
                listener.onInterstitialAdVideoEnd(adResult);
            }
        });
    }

    public boolean isReady() {
        return controller.canShow();
    }

    public void load() {
        controller.load(activity);
    }

    public void show() {
        controller.show();
    }
}

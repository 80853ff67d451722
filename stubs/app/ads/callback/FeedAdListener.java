// Stand-in for the mediation service's public feed (splash) listener (an ad service, not rebuilt).
package app.ads.callback;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public interface FeedAdListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError2 error);

    void onAdShown(AdResult result);

    void onAdClicked(AdResult result);

    void onAdDismissed(AdResult result);
}

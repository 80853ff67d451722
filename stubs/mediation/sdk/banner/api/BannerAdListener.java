// Stand-in for the mediation service's public banner listener (an ad service, not rebuilt).
package mediation.sdk.banner.api;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public interface BannerAdListener {
    void onBannerLoaded();

    void onBannerFailed(AdError2 adError);

    void onBannerShow(AdResult result);

    void onBannerClicked(AdResult result);

    void onBannerClose(AdResult result);

    void onBannerAutoRefreshed(AdResult result);

    void onBannerAutoRefreshFail(AdError2 adError);
}

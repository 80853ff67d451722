// Stand-in for the mediation service's banner adapter listener (an ad service, not rebuilt).
package lib.ads.format.adapter.banner;

import ads.banner.BaseBannerAd;
import app.ads.core.api.AdError2;

public interface BannerItemListener {
    void onError(BaseBannerAd item, AdError2 error);

    /** The banner was received and can be shown. */
    void onShow(BaseBannerAd item);

    void onImpression(BaseBannerAd item);

    void onClick(BaseBannerAd item);

    void onClose(BaseBannerAd item);
}

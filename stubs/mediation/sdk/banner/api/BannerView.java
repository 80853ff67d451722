// Stand-in for the mediation service's public banner view (an ad service, not rebuilt): a FrameLayout over the SDK's
// BannerAd that shows the loaded adapter's banner and relays its events.
package mediation.sdk.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ads.banner.BannerAd;
import ads.banner.BannerListener;
import ads.banner.BaseBannerAd;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import lib.ads.core.base.track.TrackingSource;
import lib.ads.format.config.BannerConfig;

public class BannerView extends FrameLayout {
    private String unitId;
    private BannerAdListener listener;
    private BannerAd bannerAd;

    public BannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    private AdResult result() {
        return AdResult.from(bannerAd.getLoadedItem());
    }

    public void loadAd() {
        bannerAd = BannerAd.getOrCreate(getContext(), unitId);
        bannerAd.loadBanner(new BannerConfig(), false, new BannerListener() {
            public void onLoaded(boolean fromCache) {
                listener.onBannerLoaded();
                BaseBannerAd banner = (BaseBannerAd) bannerAd.getLoadedItem();
                View view = banner.getBannerView();
                removeAllViews();
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                banner.notfiyShow(getContext(), new TrackingSource("BannerView"));
                listener.onBannerShow(result());
            }

            public void onError(boolean fromCache, AdError2 error) {
                listener.onBannerFailed(error);
            }

            public void onClose(boolean fromCache) {
                listener.onBannerClose(result());
                removeAllViews();
            }

            public void onClick(boolean fromCache) {
                listener.onBannerClicked(result());
            }
        });
    }
}

/*
 * Keeps one shared banner loader per placement and runs its loads. getOrCreate reuses the loader
 * cached under the placement id when it is a BannerAd, and otherwise caches a new one in its
 * place. loadBanner starts the base load. When config arrives, a new BannerAdImpl gets the
 * listener, cache flag and banner config, and becomes the loader's adView. Load success or failure
 * is passed to the same listener with the fromCache flag.
 */
package ads.banner;

import android.content.Context;

import app.ads.core.api.AdError2;
import app.ads.core.common.AdLoader;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdConfig;
import lib.ads.format.config.BannerConfig;

import java.util.List;

public class BannerAd extends AdLoader {
    private static final String TAG = "Banner" + BannerAd.class.getSimpleName();

    private BannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public static BannerAd getOrCreate(Context context, String placementId) {
        AdLoader loader = getLoader(placementId);
        if (loader == null || !(loader instanceof BannerAd)) {
            loader = new BannerAd(context, placementId);
            putLoader(placementId, loader);
        }
        // This runs for reused loaders too, so each call points the loader at the latest context.
        loader.setActivity(context);
        return (BannerAd) loader;
    }

    @Override
    public final void onAdReady(AdConfig.Entry entry, TrackingInfo trackingInfo) {
    }

    public final void loadBanner(
            final BannerConfig config, final boolean fromCache, final BannerListener listener) {
        startLoad(posId, "2", reqParams, fromCache,
                new AdLoader.LoadCallback() {
                    @Override
                    public void onConfigReady(String sourceId, AdConfig adConfig,
                                              List<AdConfig.Entry> precache) {
                        // Each config callback builds a fresh impl from the current activity and
                        // replaces any earlier adView, so only the newest load's impl is kept.
                        final BannerAdImpl impl = new BannerAdImpl(activityRef.get());
                        impl.listener = listener;
                        impl.setFromCache(fromCache);
                        impl.configureAndLoad(config, BannerAd.this.reqParams, sourceId, adConfig, precache);
                        adView = impl;
                    }

                    @Override
                    public void onLoaded() {
                        // The listener may be null, so load results are then dropped here; the
                        // impl also checks its own copy before each callback.
                        if (null != listener) {
                            listener.onLoaded(fromCache);
                        }
                    }

                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if (null != listener) {
                            listener.onError(fromCache, error);
                        }
                    }
                });
    }
}

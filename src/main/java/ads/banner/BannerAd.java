package ads.banner;

import android.content.Context;

import lib.ads.core.base.AdLoader;
import lib.ads.core.base.track.TrackingInfo;
import lib.ads.core.common.AdError;
import lib.ads.core.config.AdConfig;
import lib.ads.format.config.BannerConfig;

import java.util.List;

/**
 * Banner loaders are shared per placement id through the AdLoader cache.
 */
public class BannerAd extends AdLoader {
    private static final String TAG = "Banner" + BannerAd.class.getSimpleName();

    private BannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Reuses the cached loader for this placement if it is a BannerAd, otherwise replaces the
     * cache entry. Either way the loader is attached to the given context.
     */
    public static BannerAd getOrCreate(Context context, String placementId) {
        AdLoader loader = getCached(placementId);
        if (loader == null || !(loader instanceof BannerAd)) {
            loader = new BannerAd(context, placementId);
            cache(placementId, loader);
        }
        loader.attach(context);
        return (BannerAd) loader;
    }

    @Override
    public final void prepare(AdConfig.Slot slot, TrackingInfo trackingInfo) {
    }

    public final void loadBanner(
            final BannerConfig config, final boolean fromCache, final BannerListener listener) {
        load(placementId, "2", scene, fromCache,
                new AdLoader.LoadCallback() {
                    @Override
                    public void onConfigReady(String sourceId, AdConfig adConfig,
                                              List<AdConfig.Slot> precache) {
                        final BannerAdImpl impl = new BannerAdImpl(contextRef.get());
                        impl.listener = listener;
                        impl.setFromCache(fromCache);
                        impl.configureAndLoad(config, BannerAd.this.scene, sourceId, adConfig, precache);
                        impls.put(sourceId, impl);
                        currentImpl = impl;
                    }

                    @Override
                    public void onLoaded() {
                        // The listener is optional. fromCache is the flag passed to loadBanner.
                        if (null != listener) {
                            listener.onLoaded(fromCache);
                        }
                    }

                    @Override
                    public void onError(AdError error) {
                        if (null != listener) {
                            listener.onError(fromCache, error);
                        }
                    }
                });
    }
}

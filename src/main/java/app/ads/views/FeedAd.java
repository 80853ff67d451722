/*
 * Loads a feed ad into a caller's container for one placement id, keeping one loader per id in
 * AdLoader's registry. create returns the registered FeedAd for the id or registers a new one, and
 * updates its activity each time. show starts a load whose callback builds a NativeAdView once
 * config is ready and forwards loaded and failed events to the FeedAdListener. destroy reaches
 * that view through the adView field.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads.callback.FeedAdListener;
import app.ads.core.api.AdError2;
import app.ads.core.common.AdLoader;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdConfig;

import java.util.List;

public final class FeedAd extends AdLoader {


    private FeedAd(Context context, String posId) {
        super(context, posId);
    }

    public final void destroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
    }


    /**
     * If the id has no registered loader, or one of another type, a new FeedAd replaces it in the
     * registry. An existing FeedAd is reused, with only its activity updated.
     */
    public static FeedAd create(Activity context, String posId) {
        AdLoader adLoader = AdLoader.getLoader(posId);
        if (adLoader == null || !(adLoader instanceof FeedAd)) {
            adLoader = new FeedAd(context, posId);
            AdLoader.putLoader(posId, adLoader);
        }
        adLoader.setActivity(context);
        return (FeedAd) adLoader;
    }

    /**
     * Left empty; this class handles readiness through the LoadCallback passed in show.
     */
    @Override
    public final void onAdReady(AdConfig.Entry entry, TrackingInfo trackingInfo) {

    }


    public final void show(ViewGroup container,  final FeedAdListener listener) {
        startLoad(this.posId, "4", this.reqParams, false,
                new LoadCallback() {
                    @Override
                    public final void onConfigReady(String sourceId, AdConfig adConfig, List<AdConfig.Entry> entries) {
                        NativeAdView nativeAdView = new NativeAdView(activityRef.get());
                        nativeAdView.listener = listener;
                        // The container comes from the show call; contentView and reqParams come
                        // from fields of the loader.
                        nativeAdView.bindView(container, contentView, reqParams, sourceId, adConfig, entries);
                        // Stored so that destroy can release this view later.
                        adView = nativeAdView;
                    }

                    @Override
                    public final void onLoaded() {
                        FeedAdListener adListener = listener;
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public final void onLoadFailed(AdError2 adError) {
                        FeedAdListener adListener = listener;
                        if (adListener != null) {
                            adListener.onAdLoadFailed(adError);
                        }
                    }
                });

    }

}

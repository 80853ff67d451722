/*
 * Handles one banner request for BannerAd. configureAndLoad saves the banner config and starts the
 * base request. show passes each ready BaseBannerAd to BannerLoader together with adListener.
 * adListener maps item errors to onAdapterLoadFailed and shows to onAdapterLoaded, and it forwards
 * clicks and closes to BannerListener with the fromCache flag. notifyLoaded and notifyFailed post
 * their listener calls to the main thread.
 */
package ads.banner;

import android.content.Context;

import app.ads.core.api.AdError2;
import app.ads.core.common.AdItem;
import app.ads.core.common.AdParams;
import app.ads.core.common.AdView;
import app.ads.core.common.EventTracker;
import app.ads.core.common.SdkManager;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdConfig;
import lib.ads.core.base.ClickTracker;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.List;
import java.util.Map;

public final class BannerAdImpl extends AdView {
    /**
     * Package-private so BannerAd can assign it right after construction; it may stay null, and
     * every call site checks it first.
     */
    BannerListener listener;
    private BannerConfig bannerConfig;

    protected BannerAdImpl(Context context) {
        super(context);
    }

    /**
     * The scene argument receives the loader's request params from BannerAd, and sourceId,
     * sourceConfig and precache come straight from its config callback.
     */
    protected final void configureAndLoad(BannerConfig config, String scene,
                                          String sourceId, AdConfig sourceConfig, List<AdConfig.Entry> precache) {
        // Stored before startRequest so that show can pass it to BannerLoader.
        bannerConfig = config;
        super.startRequest(scene, sourceId, sourceConfig, precache);
    }

    @Override
    public final void notifyLoaded() {
        // The listener call goes through the main thread; posted from another thread, the listener
        // is read when the task runs, not when the load finishes.
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onLoaded(fromCache);
                }
            }
        });
    }

    @Override
    public final void notifyFailed(final AdError2 error) {
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onError(fromCache, error);
                }
            }
        });
    }

    @Override
    public final void show(AdItem item, AdConfig.Entry slot, Map<String, Object> extras) {
        // Ready items that are not BaseBannerAd are ignored.
        if (item instanceof BaseBannerAd) {
            BannerLoader.loadBannerAsync(bannerConfig, activityRef.get(), (BaseBannerAd) item, extras, adListener);
        }
    }

    /**
     * As a field initializer this is set at construction, so it exists before any show call hands
     * it to BannerLoader.
     */
    private BannerItemListener adListener = new BannerItemListener() {

        @Override
        public void onError(BaseBannerAd item, AdError2 error) {
            // Item failures, including the error BannerLoader builds when loading throws, go to
            // the base class rather than straight to the client listener.
            onAdapterLoadFailed(item, error);
        }

        @Override
        public void onImpression(BaseBannerAd item) {
        }

        @Override
        public void onClick(BaseBannerAd bi) {
            // The client listener hears of the click first; the click is then logged, and tracked
            // only when the item has tracking info.
            if (null != bi) {
                if (null != listener) {
                    listener.onClick(fromCache);
                }
                TrackingInfo info = bi.getTrackingInfo();
                bi.log(AdParams.ParamKeys.LOG_CLICK, AdParams.ParamKeys.CATEGORY, "");
                if (null != info) {
                    ClickTracker.track(info, false);
                }
            }
        }

        @Override
        public void onShow(BaseBannerAd bi) {
            // An item reports success through onShow, not onImpression, which does nothing; the
            // base class then records this item as loaded.
            onAdapterLoaded(bi, null);
        }

        @Override
        public void onClose(BaseBannerAd bi) {
            // A close is tracked under event 6 and logged before the client listener is told; a
            // null item sends nothing at all.
            if (null != bi) {
                TrackingInfo info = bi.getTrackingInfo();
                EventTracker.getInstance(tag).trackEvent(6, info);
                bi.log(AdParams.ParamKeys.LOG_CLOSE, AdParams.ParamKeys.CATEGORY, "");
                if (null != listener) {
                    listener.onClose(fromCache);
                }
            }
        }
    };
}

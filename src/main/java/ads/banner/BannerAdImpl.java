package ads.banner;

import android.content.Context;

import lib.ads.core.base.AdItem;
import lib.ads.core.base.AdView;
import lib.ads.core.base.ClickTracker;
import lib.ads.core.base.EventTracker;
import lib.ads.core.base.ParamKeys;
import lib.ads.core.base.SdkManager;
import lib.ads.core.base.track.TrackingInfo;
import lib.ads.core.common.AdError;
import lib.ads.core.config.AdConfig;
import lib.ads.format.adapter.banner.BannerItem;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.List;
import java.util.Map;

/**
 * One banner load attempt. It forwards results to the BannerListener set by BannerAd.
 */
public final class BannerAdImpl extends AdView {
    BannerListener listener;
    private BannerConfig bannerConfig;

    protected BannerAdImpl(Context context) {
        super(context);
    }

    protected final void configureAndLoad(BannerConfig config, String scene,
                                          String sourceId, AdConfig sourceConfig, List<AdConfig.Slot> precache) {
        // Stored before startLoad so that onItemReady can pass it to BannerLoader.
        bannerConfig = config;
        super.startLoad(scene, sourceId, sourceConfig, precache);
    }

    @Override
    public final void onLoadSuccess() {
        // The listener call is posted to the SDK executor, so the listener is read when the task
        // runs, not when the load finishes.
        SdkManager.getExecutor().post(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onLoaded(fromCache);
                }
            }
        });
    }

    @Override
    public final void onLoadError(final AdError error) {
        SdkManager.getExecutor().post(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onError(fromCache, error);
                }
            }
        });
    }

    @Override
    public final void onItemReady(AdItem item, AdConfig.Slot slot, Map<String, Object> extras) {
        // Ready items that are not BannerItem are ignored.
        if (item instanceof BannerItem) {
            BannerLoader.loadBannerAsync(bannerConfig, contextRef.get(), (BannerItem) item, extras, adListener);
        }
    }

    /**
     * Errors and shows go to the AdView base. Clicks and closes are tracked and passed to the app
     * listener. Impressions are ignored.
     */
    private BannerItemListener adListener = new BannerItemListener() {

        @Override
        public void onError(BannerItem item, AdError error) {
            onItemError(item, error);
        }

        @Override
        public void onImpression(BannerItem item) {
        }

        @Override
        public void onClick(BannerItem bi) {
            // A null item skips both the app callback and the click tracking. The app listener is
            // told before tracking runs.
            if (null != bi) {
                if (null != listener) {
                    listener.onClick(fromCache);
                }
                TrackingInfo info = bi.getTrackingInfo();
                ParamKeys keys = null;
                bi.log(keys.clickEvent, keys.category, "");
                if (null != info) {
                    ClickTracker.track(info, false);
                }
            }
        }

        @Override
        public void onShow(BannerItem bi) {
            onItemShow(bi, null);
        }

        @Override
        public void onClose(BannerItem bi) {
            if (null != bi) {
                TrackingInfo info = bi.getTrackingInfo();
                // The close is tracked as event 6 before the app listener hears of it.
                EventTracker.get(context).track(6, info);
                ParamKeys keys = null;
                bi.log(keys.closeEvent, keys.category, "");
                if (null != listener) {
                    listener.onClose(fromCache);
                }
            }
        }
    };
}

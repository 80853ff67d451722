package ads.banner;

import android.content.Context;
import android.view.View;

import app.ads.core.common.AdItem;
import app.ads.core.common.AdLoader;
import app.ads.core.common.AdLogger;
import app.ads.core.common.AdParams;
import app.ads.core.common.EventTracker;
import app.ads.core.common.TaskExecutor;
import app.ads.core.common.TrackingUtils;
import app.ads.core.common.tracking.TrackingInfo;
import lib.ads.core.base.AdReporter;
import lib.ads.core.base.track.TrackingSource;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.Map;

public abstract class BaseBannerAd extends AdItem {
    public abstract View getBannerView();

    public abstract void loadBannerAd(BannerConfig config, Context context, Map<String, Object> extras,
                                      BaseBannerAd item, BannerItemListener listener);

    /**
     * Show tracking is run on the shared worker and does nothing when the item has no
     * tracking info. The scenario falls back to an empty string when no loader is cached for the
     * placement. Event 4 gets the same timestamp used for the duration; event 13 gets none.
     */
    public final void notfiyShow(final Context context, final TrackingSource wrap) {
        TaskExecutor.Worker.getInstance().execute(() -> {
            TrackingInfo info = getTrackingInfo();
            if (info != null) {
                log(AdParams.ParamKeys.LOG_SHOW, AdParams.ParamKeys.CATEGORY, "");
                AdLoader cached = AdLoader.getLoader(info.getPosId());
                info.scenario = cached != null ? cached.getScenario() : "";
                long now = System.currentTimeMillis();
                info.setDuration(TrackingUtils.computeDuration(info.getStartTime(),
                        info.getSessionId(), now));
                AdLogger.logShow(tag, info);
                EventTracker.getInstance(tag).trackTimedEvent(4, info, now);
                EventTracker.getInstance(tag).trackEvent(13, info);

                AdReporter.get().report(context.getApplicationContext(), wrap);
            }
        });
    }

}

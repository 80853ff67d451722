package ads.banner;

import android.content.Context;
import android.view.View;

import lib.ads.core.base.AdItem;
import lib.ads.core.base.AdLoader;
import lib.ads.core.base.AdLogger;
import lib.ads.core.base.AdReporter;
import lib.ads.core.base.EventTracker;
import lib.ads.core.base.ParamKeys;
import lib.ads.core.base.TaskExecutor;
import lib.ads.core.base.TrackingUtils;
import lib.ads.core.base.track.TrackingInfo;
import lib.ads.core.base.track.TrackingSource;

public abstract class BaseBannerAd extends AdItem {
    public abstract View getBannerView();

    /**
     * Show tracking is posted to the shared task executor and does nothing when the item has no
     * tracking info. sourceId falls back to an empty string when no loader is cached for the
     * placement. Event 4 gets the same timestamp used for the duration; event 13 gets none.
     */
    public final void notfiyShow(final Context context, final TrackingSource wrap) {
        TaskExecutor.executor.get().post(() -> {
            TrackingInfo info = getTrackingInfo();
            if (info != null) {
                ParamKeys keys = null;
                log(keys.showEvent, keys.category, "");
                AdLoader cached = AdLoader.getCached(info.getPlacementId());
                info.sourceId = cached != null ? cached.getId() : "";
                long now = System.currentTimeMillis();
                info.setDuration(TrackingUtils.computeDuration(info.getStartTime(),
                        info.getSessionId(), now));
                AdLogger.log(context, info);
                EventTracker.get(context).track(4, info, now);
                EventTracker.get(context).track(13, info);

                AdReporter.get().report(context.getApplicationContext(), wrap);
            }
        });
    }

}

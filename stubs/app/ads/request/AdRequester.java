// Stand-in for the mediation service's requester (an ad service, not rebuilt): one per placement; loads by walking the
// placement's waterfall and shows the ad that is ready.
package app.ads.request;

import android.app.Activity;

import app.ads.controller.AdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.AdItem;
import app.ads.core.common.Waterfall;
import app.ads.core.config.AdCacheManager;
import app.ads.core.config.AdConfig;
import app.ads.listener.AdInstance;
import app.ads.listener.AdLoadListener;

import java.util.HashMap;
import java.util.Map;

public class AdRequester {
    private static final Map<String, AdRequester> requesters = new HashMap<>();
    private final String posId;
    private final Map<String, String> customData = new HashMap<>();
    private Activity activity;
    private AdInstance ready;
    private boolean loading;

    private AdRequester(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public static synchronized AdRequester getInstance(Activity activity, String posId) {
        AdRequester requester = requesters.get(posId);
        if (requester == null) {
            requester = new AdRequester(activity, posId);
            requesters.put(posId, requester);
        }
        return requester;
    }

    public void setCustomData(String key, String value) {
        customData.put(key, value);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isAdReady(Activity activity) {
        return ready != null && ready.isReady();
    }

    public void presentAd(Activity activity, String consumerEcpm, RequestCallback callback) {
        AdConfig config = AdCacheManager.getInstance(activity).getConfig(posId);
        if (config == null) {
            callback.onAdError(null, ErrorFactory.createError("3001", "", "unknown placement " + posId));
            return;
        }
        loading = true;
        Walk walk = new Walk(activity, callback);
        walk.waterfall = new Waterfall(posId, config.format, config.entries, walk);
        walk.waterfall.start();
    }

    /** One load: starts each entry's adapter and hears its answer. */
    private class Walk implements Waterfall.Callback, AdLoadListener {
        final Activity activity;
        final RequestCallback callback;
        Waterfall waterfall;

        Walk(Activity activity, RequestCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void load(AdItem item, AdConfig.Entry entry) {
            item.params.putAll(customData);
            ((AdInstance) item).load(activity, item.params, this);
        }

        public void onLoaded(AdItem item, AdConfig.Entry entry) {
            loading = false;
            ready = (AdInstance) item;
            callback.onAdReady(ready);
        }

        public void onFailed(AdError2 error) {
            loading = false;
            callback.onAdError(null, error);
        }

        public void onAdReady(AdInstance ad) {
            waterfall.loaded(ad);
        }

        public void onAdError(AdInstance ad, AdError2 error) {
            waterfall.failed(ad, error);
        }

        public void onAdClicked(AdInstance ad) {
            callback.onAdClicked(ad);
        }
    }

    /** Shows the ready ad; with none ready the show fails. */
    public void requestAd(Activity activity, boolean skipLoad, AdListener listener) {
        RequestCallback callback = new RequestCallback(listener);
        AdInstance ad = ready;
        if (ad == null || !ad.isReady()) {
            callback.onAdShowError(ad, ErrorFactory.createError("3003", "", "no ad ready for " + posId));
            return;
        }
        ready = null;
        ad.show(activity, callback);
    }
}

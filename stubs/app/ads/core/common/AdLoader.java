// Stand-in for the mediation service's loader base (an ad service, not rebuilt): one loader per placement in a
// registry; a load reads the placement's settings and hands them to the format.
package app.ads.core.common;

import android.content.Context;
import android.view.View;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdCacheManager;
import app.ads.core.config.AdConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdLoader {
    private static final Map<String, AdLoader> loaders = new HashMap<>();
    protected final String posId;
    /** The scene the game shows the ad in. */
    protected String reqParams = "";
    protected WeakReference<Context> activityRef;
    protected View contentView;
    protected AdView adView;

    protected AdLoader(Context context, String posId) {
        this.posId = posId;
        setActivity(context);
    }

    public static synchronized AdLoader getLoader(String posId) {
        return loaders.get(posId);
    }

    public static synchronized void putLoader(String posId, AdLoader loader) {
        loaders.put(posId, loader);
    }

    public void setActivity(Context context) {
        activityRef = new WeakReference<>(context);
    }

    public String getScenario() {
        return reqParams;
    }

    /** The adapter this loader's last request loaded, while its view is not destroyed. */
    public AdItem getLoadedItem() {
        return adView == null || adView.destroyed ? null : adView.loadedItem;
    }

    /** Told when one of the placement's adapters has loaded. */
    public abstract void onAdReady(AdConfig.Entry entry, TrackingInfo trackingInfo);

    /** With useCache, an ad this loader already holds is reported at once; else the settings start a new request. */
    protected void startLoad(String posId, String format, String reqParams, boolean useCache, LoadCallback callback) {
        if (useCache && getLoadedItem() != null) {
            callback.onLoaded();
            return;
        }
        AdConfig config = AdCacheManager.getInstance(activityRef.get()).getConfig(posId);
        if (config == null) {
            callback.onLoadFailed(ErrorFactory.createError("3001", "", "unknown placement " + posId));
            return;
        }
        callback.onConfigReady(posId, config, config.entries);
    }

    public interface LoadCallback {
        void onConfigReady(String posId, AdConfig adConfig, List<AdConfig.Entry> entries);

        void onLoaded();

        void onLoadFailed(AdError2 adError);
    }
}

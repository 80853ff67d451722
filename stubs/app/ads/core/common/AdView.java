// Stand-in for the mediation service's view-format base (an ad service, not rebuilt): walks the placement's waterfall;
// the format loads each adapter in show() and reports back through onAdapterLoaded or onAdapterLoadFailed.
package app.ads.core.common;

import android.content.Context;

import app.ads.core.api.AdError2;
import app.ads.core.config.AdConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public abstract class AdView implements Waterfall.Callback {
    protected final String tag = getClass().getSimpleName();
    protected final WeakReference<Context> activityRef;
    protected String posId;
    protected volatile boolean destroyed;
    protected boolean fromCache;
    AdItem loadedItem;
    private Waterfall waterfall;

    protected AdView(Context context) {
        activityRef = new WeakReference<>(context);
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    protected void startRequest(String scene, String posId, AdConfig adConfig, List<AdConfig.Entry> entries) {
        this.posId = posId;
        waterfall = new Waterfall(posId, adConfig.format, entries, this);
        waterfall.start();
    }

    public abstract void notifyLoaded();

    public abstract void notifyFailed(AdError2 adError);

    /** Loads one adapter of the waterfall into this format. */
    public abstract void show(AdItem adItem, AdConfig.Entry entry, Map<String, Object> reqParams);

    public void onAdapterLoaded(AdItem adItem, List<AdConfig.Entry> entries) {
        waterfall.loaded(adItem);
    }

    public void onAdapterLoadFailed(AdItem adItem, AdError2 adError) {
        waterfall.failed(adItem, adError);
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public void load(AdItem item, AdConfig.Entry entry) {
        show(item, entry, item.params);
    }

    @Override
    public void onLoaded(AdItem item, AdConfig.Entry entry) {
        loadedItem = item;
        AdLoader loader = AdLoader.getLoader(posId);
        if (loader != null) {
            loader.onAdReady(entry, item.getTrackingInfo());
        }
        notifyLoaded();
    }

    @Override
    public void onFailed(AdError2 error) {
        notifyFailed(error);
    }
}

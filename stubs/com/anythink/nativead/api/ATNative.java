// Stand-in for the mediation service's native loader (an ad service, not rebuilt): walks the
// placement's waterfall of native adapters and keeps the ads the winner loaded.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.anythink.nativead.adapter.api.NativeAdapter;
import com.anythink.nativead.adapter.api.NativeAdapterListener;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.AdItem;
import app.ads.core.common.Waterfall;
import app.ads.core.config.AdCacheManager;
import app.ads.core.config.AdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ATNative implements Waterfall.Callback, NativeAdapterListener {
    private final Context context;
    private final String posId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtras = new HashMap<>();
    private final List<BaseNativeAd> ads = new ArrayList<>();
    private Waterfall waterfall;
    private AdResult result;

    public ATNative(Context context, String posId, ATNativeNetworkListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** Extras handed to the adapters with their params. */
    public void setLocalExtra(Map<String, Object> extras) {
        localExtras.putAll(extras);
    }

    /** Loads. */
    public void makeAdRequest() {
        AdConfig config = AdCacheManager.getInstance(context).getConfig(posId);
        if (config == null) {
            listener.onNativeAdLoadFail(ErrorFactory.createError("3001", "", "unknown placement " + posId));
            return;
        }
        waterfall = new Waterfall(posId, config.format, config.entries, this);
        waterfall.start();
    }

    /** The next loaded ad, or null. */
    public NativeAd getNativeAd() {
        return ads.isEmpty() ? null : new NativeAd(ads.remove(0), result);
    }

    @Override
    public void load(AdItem item, AdConfig.Entry entry) {
        item.params.putAll(localExtras);
        ((NativeAdapter) item).loadNativeAd(context, item.params, this);
    }

    @Override
    public void onLoaded(AdItem item, AdConfig.Entry entry) {
        listener.onNativeAdLoaded();
    }

    @Override
    public void onFailed(AdError2 error) {
        listener.onNativeAdLoadFail(error);
    }

    @Override
    public void onAdLoaded(NativeAdapter adapter, List<BaseNativeAd> loaded) {
        ads.addAll(loaded);
        result = AdResult.from(adapter);
        waterfall.loaded(adapter);
    }

    @Override
    public void onAdLoadFail(NativeAdapter adapter, AdError2 error) {
        waterfall.failed(adapter, error);
    }
}

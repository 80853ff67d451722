// Stand-in for the mediation service's native loader (an ad service, not rebuilt; short names as called): walks the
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

public class a implements Waterfall.Callback, NativeAdapterListener {
    private final Context context;
    private final String posId;
    private final e_2 listener;
    private final Map<String, Object> localExtras = new HashMap<>();
    private final List<BaseNativeAd> ads = new ArrayList<>();
    private Waterfall waterfall;
    private AdResult result;

    public a(Context context, String posId, e_2 listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** Extras handed to the adapters with their params. */
    public void a(Map<String, Object> extras) {
        localExtras.putAll(extras);
    }

    /** Loads. */
    public void b() {
        AdConfig config = AdCacheManager.getInstance(context).getConfig(posId);
        if (config == null) {
            listener.a(ErrorFactory.createError("3001", "", "unknown placement " + posId));
            return;
        }
        waterfall = new Waterfall(posId, config.format, config.entries, this);
        waterfall.start();
    }

    /** The next loaded ad, or null. */
    public g_2 a() {
        return ads.isEmpty() ? null : new g_2(ads.remove(0), result);
    }

    @Override
    public void load(AdItem item, AdConfig.Entry entry) {
        item.params.putAll(localExtras);
        ((NativeAdapter) item).loadNativeAd(context, item.params, this);
    }

    @Override
    public void onLoaded(AdItem item, AdConfig.Entry entry) {
        listener.a();
    }

    @Override
    public void onFailed(AdError2 error) {
        listener.a(error);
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

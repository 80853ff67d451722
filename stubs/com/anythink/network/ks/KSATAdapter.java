// Stand-in for the mediation service's KS native adapter (not rebuilt): the entry's variant "draw" loads draw ads, any
// other feed ads.
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.anythink.nativead.adapter.api.NativeAdapter;
import com.anythink.nativead.adapter.api.NativeAdapterListener;
import com.kwad.sdk.export.i.KsDrawAd;
import com.kwad.sdk.export.i.KsFeedAd;
import com.kwad.sdk.export.i.KsLoadManager;

import app.ads.core.api.ErrorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KSATAdapter extends NativeAdapter {

    @Override
    public void loadNativeAd(Context context, Map<String, Object> params, NativeAdapterListener listener) {
        String unitId = (String) params.get("unit_id");
        int count = params.containsKey("count") ? (Integer) params.get("count") : 1;
        if ("draw".equals(params.get("variant"))) {
            new KsLoadManager().loadDrawAd(unitId, count, new KsLoadManager.DrawAdListener() {
                public void onError(int code, String message) {
                    listener.onAdLoadFail(KSATAdapter.this, ErrorFactory.createError("4001", String.valueOf(code), message));
                }

                public void onDrawAdLoad(List<KsDrawAd> loaded) {
                    List<BaseNativeAd> ads = new ArrayList<>();
                    for (KsDrawAd ad : loaded) {
                        ads.add(new KSATDrawAd(context, ad));
                    }
                    listener.onAdLoaded(KSATAdapter.this, ads);
                }
            });
        } else {
            new KsLoadManager().loadFeedAd(unitId, count, new KsLoadManager.FeedAdListener() {
                public void onError(int code, String message) {
                    listener.onAdLoadFail(KSATAdapter.this, ErrorFactory.createError("4001", String.valueOf(code), message));
                }

                public void onFeedAdLoad(List<KsFeedAd> loaded) {
                    List<BaseNativeAd> ads = new ArrayList<>();
                    for (KsFeedAd ad : loaded) {
                        ads.add(new KSATFeedAd(context, ad));
                    }
                    listener.onAdLoaded(KSATAdapter.this, ads);
                }
            });
        }
    }
}

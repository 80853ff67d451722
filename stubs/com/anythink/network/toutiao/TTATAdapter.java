// Stand-in for the mediation service's TT native adapter (not rebuilt): the entry's variant picks feed (the default),
// draw, native, express or express_draw, each with its load listener. "count" is how many ads to ask
// for; "render_fail" how many express ads of the batch the network fails to render.
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.nativead.adapter.api.NativeAdapter;
import com.anythink.nativead.adapter.api.NativeAdapterListener;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends NativeAdapter {
    NativeAdapterListener nativeListener;
    String unitId;

    @Override
    public void loadNativeAd(Context context, Map<String, Object> params, NativeAdapterListener listener) {
        nativeListener = listener;
        unitId = (String) params.get("unit_id");
        int count = params.containsKey("count") ? (Integer) params.get("count") : 1;
        int renderFailures = params.containsKey("render_fail") ? (Integer) params.get("render_fail") : 0;
        TTAdNative loader = new TTAdNative(context);
        Object variant = params.get("variant");
        if ("draw".equals(variant)) {
            loader.loadDrawFeedAd(unitId, count, new DrawFeedAdLoadListener(this, context, false, null, 0));
        } else if ("native".equals(variant)) {
            loader.loadNativeAd(unitId, count, new NativeAdLoadListener(this, context, false, null, 0));
        } else if ("express".equals(variant)) {
            loader.loadNativeExpressAd(unitId, count, renderFailures, new NativeExpressAdLoadListener(this, context, false));
        } else if ("express_draw".equals(variant)) {
            loader.loadNativeExpressAd(unitId, count, renderFailures, new NativeExpressAdLoadFlaggedListener(this, context, false));
        } else {
            loader.loadFeedAd(unitId, count, new FeedAdLoadListener(this, context, false, null, 0));
        }
    }

    /** Renders each express ad; the batch is reported once every render has answered. */
    static void renderExpressAds(TTATAdapter adapter, List<TTATNativeExpressAd> ads, NativeAdapterListener listener) {
        int[] counter = {ads.size()};
        List<TTATNativeExpressAd> results = new ArrayList<>();
        for (TTATNativeExpressAd ad : ads) {
            ad.expressInteractionListener = new NativeExpressRenderListener(adapter, counter, results, listener, ad);
            ad.ad.render();
        }
    }
}

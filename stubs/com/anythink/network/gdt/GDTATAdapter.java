// Stand-in for the mediation service's GDT native adapter (not rebuilt): the entry's variant picks express, media or
// unified (the default); each hands its listener to the GDT stand-in. "count" is how many ads to ask for.
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.anythink.nativead.adapter.api.NativeAdapter;
import com.anythink.nativead.adapter.api.NativeAdapterListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeMediaAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;
import java.util.Map;

public class GDTATAdapter extends NativeAdapter {
    NativeAdapterListener nativeListener;
    final Map<NativeExpressADView, BaseNativeAd> expressAds = new HashMap<>();

    @Override
    public void loadNativeAd(Context context, Map<String, Object> params, NativeAdapterListener listener) {
        nativeListener = listener;
        String unitId = (String) params.get("unit_id");
        int count = params.containsKey("count") ? (Integer) params.get("count") : 1;
        Object variant = params.get("variant");
        if ("express".equals(variant)) {
            new NativeExpressAD(context, unitId, new NativeExpressListener(this, context)).loadAD(count);
        } else if ("media".equals(variant)) {
            new NativeMediaAD(context, unitId, new NativeMediaListener(this, context)).loadAD(count);
        } else {
            new NativeUnifiedAD(context, unitId, new NativeUnifiedListener(this, context)).loadData(count);
        }
    }
}

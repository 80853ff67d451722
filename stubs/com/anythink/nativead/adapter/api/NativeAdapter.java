// Stand-in for the mediation service's native adapter base (an ad service, not rebuilt).
package com.anythink.nativead.adapter.api;

import android.content.Context;

import app.ads.core.common.AdItem;

import java.util.Map;

public abstract class NativeAdapter extends AdItem {

    /** Loads with the entry's network params and the loader's extras; answers through the listener. */
    public abstract void loadNativeAd(Context context, Map<String, Object> params, NativeAdapterListener listener);
}

// Stand-in for the mediation service's GDT banner adapter (not rebuilt): the entry's variant "unified" picks the unified
// banner with UnifiedBannerListener, any other the old one with BannerListener.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ads.banner.BaseBannerAd;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.Map;

public class GDTATBannerAdapter extends BaseBannerAd {
    BannerItemListener g;
    View h;
    String d;

    @Override
    public View getBannerView() {
        return h;
    }

    @Override
    public void loadBannerAd(BannerConfig config, Context context, Map<String, Object> extras, BaseBannerAd item, BannerItemListener listener) {
        g = listener;
        d = (String) extras.get("unit_id");
        if ("unified".equals(extras.get("variant"))) {
            UnifiedBannerView view = new UnifiedBannerView((Activity) context, d, new UnifiedBannerListener(this));
            h = view;
            view.loadAD();
        } else {
            BannerView view = new BannerView((Activity) context, d);
            view.setADListener(new BannerListener(this, view));
            view.loadAD();
        }
    }

    /** Logs a banner event that has no listener call. */
    void a(String unitId, String event) {
        Log.d(tag, unitId + " " + event);
    }
}
